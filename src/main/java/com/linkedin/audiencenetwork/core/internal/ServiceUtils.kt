/*
 * Stores one boolean in app-private shared preferences that marks an initialization made only to
 * shut down. CoreServiceImpl.initialize reads this flag and skips network registration when it is
 * set.
 */
package com.linkedin.audiencenetwork.core.internal

import android.content.Context

object ServiceUtils {
    private fun getStorageStateSharedPreferences(
        appContext: Context
    ) = appContext.getSharedPreferences(
        "init_for_shutdown_shared_preferences",
        Context.MODE_PRIVATE
    )

    fun initializeForShutdown(
        appContext: Context,
        initializing: Boolean
    ) {
        // Writes only when the stored value differs; apply() saves the change asynchronously.
        if (isInitializedForShutdown(appContext) != initializing) {
            getStorageStateSharedPreferences(appContext).edit().putBoolean(
                "initialization_for_shutdown",
                initializing
            ).apply()
        }
    }

    fun isInitializedForShutdown(
        appContext: Context
    ): Boolean {
        return getStorageStateSharedPreferences(appContext).getBoolean(
            "initialization_for_shutdown",
            false
        )
    }
}
