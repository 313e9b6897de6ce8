package com.chartboost.sdk.impl

import android.content.Context
import androidx.media3.ui.PlayerView

fun interface PlayerViewFactory {
    fun a(context: Context): PlayerView
}
