/*
 * Runs SDK startup when the application is set up. It initializes AdWaveSdk, schedules the
 * mediation initializer on the CPU executor, and reads a manifest flag that decides whether
 * startup goes on automatically. SdkInitializer receives the manifest's sdkHash only when that
 * flag is absent or false, the hash is non-null, and nothing in the try block threw. Any exception
 * is logged and then handled in one of two ways: it goes to ErrorReportTask if the SDK already
 * counts as initialized, and otherwise an error message asks the app to call initialize.
 */
package io.privonor.wave.internal

import android.app.Application
import io.privonor.wave.AdWaveSdk
import io.privonor.wave.ApplicationContentProvider
import io.privonor.wave.ErrorReportTask
import io.privonor.wave.SdkInitializer
import io.privonor.wave.WaveLogger
import io.privonor.wave.threading.cpuExecutor

internal class PrivonorWaveContainer : ApplicationContentProvider() {
    override fun setupWithApplication(application: Application) {
        var optionalAppId: String? = null
        try {
            AdWaveSdk.initialize(application)
            cpuExecutor { AdWaveSdk.mediationInitializer() }

            optionalAppId =
                if (!AdWaveSdk.applicationInfo.getBoolean(
                        "io.privonor.wave.autoInitDisabled",
                        false
                    )
                ) {
                    AdWaveSdk.privonorManifest.sdkHash
                } else null
        } catch (e: Exception) {
            WaveLogger.logVerbose("tryOptional WARNING", e)
            if (AdWaveSdk.isInitialized) {
                cpuExecutor(
                    ErrorReportTask(
                        AdWaveSdk, e
                    )
                )
            } else {
                WaveLogger.logError("Please make sure you call PrivonorWave.initialize(applicationContext);")
            }
        }
        if (optionalAppId != null) {
            SdkInitializer.initialize(application, optionalAppId)
        }
    }
}
