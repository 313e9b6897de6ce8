package io.privonor.wave

import com.elrador.cpp.AppProcess
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import io.privonor.wave.tcf.ui.TCFActivity
import org.robolectric.Robolectric
import io.privonor.wave.api.config.service.v1.Config
import io.privonor.wave.api.config.service.v1.ConfigRequest
import io.privonor.wave.api.config.service.v1.TCF
import org.robolectric.RuntimeEnvironment
import waveserver.WaveServerStandIn

/**
 * Tests only: the SDK started as Android starts the app (its provider), with its config and the CMP's
 * vendor list from its server's stand-in on this machine's loopback.
 */
object ConsentFixture {
    /** The app's config for a user whom GDPR covers: TCF applies, the publisher is in DE. */
    @JvmField
    val TCF_APPLIES = Config(tcf = TCF(config_version = 1, config_language = "EN", publisher_country_code = "DE",
        publisher_privacy_policy_url = "https://127.0.0.1/pp", tcf_applies = true, translations_language = "en"))

    /**
     * Starts the SDK (once a process, as its provider does), which asks the stand-in for its config
     * ([TCF_APPLIES]); a started SDK asks once a process, so its config is then asked
     * with the SDK's own call and handed on as the SDK hands it. Returns once the SDK holds the
     * downloaded vendor list; the stand-in stops then.
     */
    fun sdkWithVendorList() {
        val server = WaveServerStandIn(System.getProperty("io.privonor.wave.serverUrl")!!).apply { config = TCF_APPLIES }
        try {
            if (!AdWaveSdk.isInitialized) {
                AppProcess.startProviders()
            } else {
                var started = false
                SdkEventHub.register(AdWaveSdk.sdkEventHub) { started = true }
                AppProcess.await { started }
                AdWaveSdk.sdkEventHub.dispatchConfig(ApiService(AdWaveSdk.grpcClient).requestConfig().executeBlocking(ConfigRequest()))
            }
            AppProcess.await { AdWaveSdk.tcfRepository.getTcfModel()?.let { it.tcf.tcf_applies == true && it.tcfConfig != null } == true }
        } finally {
            server.stop()
        }
    }

    /** The consent screen at [layer], as ConsentPresenter starts it. */
    fun open(layer: Int): TCFActivity = Robolectric.buildActivity(
        TCFActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), TCFActivity::class.java).putExtra("cmp.layer", layer)
    ).setup().get()

    /** The dialog shown under [tag] in [fragments], once its view exists. */
    fun dialog(fragments: FragmentManager, tag: String): DialogFragment {
        AppProcess.await { (fragments.findFragmentByTag(tag) as? DialogFragment)?.view != null }
        return fragments.findFragmentByTag(tag) as DialogFragment
    }

    /** A list's rows, all laid out, once it has items. */
    fun rows(list: RecyclerView): List<View> {
        AppProcess.await { (list.adapter?.itemCount ?: 0) > 0 }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** The row whose title (item_title) is [title]. */
    fun row(list: RecyclerView, title: String): View =
        rows(list).first { it.findViewById<TextView>(R.id.item_title)?.text?.toString() == title }

    /** A tap, and the work it starts on the SDK's threads and the main thread. */
    fun click(view: View) {
        view.performClick()
        Thread.sleep(200)
        AppProcess.await { true }
    }

    fun <T : View> View.find(id: Int): T = findViewById<T>(id)!!

    fun <T : View> Activity.find(id: Int): T = findViewById<T>(id)!!
}
