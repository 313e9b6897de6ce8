package io.privonor.wave

import android.app.Activity

/** Shows the consent screen where it is due, then goes on with [callback]. */
interface TcfPresentation {
    fun presentTcf(activity: Activity, callback: () -> Unit)
}
