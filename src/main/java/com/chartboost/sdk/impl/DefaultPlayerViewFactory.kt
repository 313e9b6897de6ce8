/*
 * Creates the PlayerView used for playback, with its built-in playback controls turned off.
 */
package com.chartboost.sdk.impl

import android.content.Context
import androidx.media3.ui.PlayerView

internal class DefaultPlayerViewFactory : PlayerViewFactory {
    override fun a(context: Context): PlayerView = PlayerView(context).apply { useController = false }
}
