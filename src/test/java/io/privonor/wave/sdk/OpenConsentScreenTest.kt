package io.privonor.wave.sdk

import android.app.Activity
import com.elrador.cpp.AppProcess
import io.privonor.wave.ConsentFixture
import io.privonor.wave.tcf.ui.TCFActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The app opens the consent screen through the SDK's public call. */
// A sandbox of its own (a new app process): other tests may have started the SDK, whose parts are statics.
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["io.privonor.wave.sdk.consent"])
class OpenConsentScreenTest {
    @Test
    fun openConsentScreenStartsTheConsentActivityAndReportsItsClose() {
        ConsentFixture.sdkWithVendorList()
        val app = Robolectric.setupActivity(Activity::class.java)
        val heard = mutableListOf<String>()

        PrivonorWave.openConsentScreen(app, object : PrivonorCMPListener {
            override fun onPresented() { heard += "presented" }
            override fun onFinished() { heard += "finished" }
        }, true)

        AppProcess.await { shadowOf(app).peekNextStartedActivity() != null }
        val started = shadowOf(app).nextStartedActivity
        assertEquals(TCFActivity::class.java.name, started.component!!.className)
        AppProcess.await { heard == listOf("presented") }

        val screen = Robolectric.buildActivity(TCFActivity::class.java, started).setup()
        screen.get().finish()
        screen.destroy()
        AppProcess.await { heard == listOf("presented", "finished") }
    }
}
