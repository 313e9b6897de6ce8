package io.privonor.wave

import android.app.Activity
import android.content.Intent
import io.privonor.wave.sdk.PrivonorCMPListener
import io.privonor.wave.tcf.ui.TCFActivity

/**
 * Orchestrates CMP display flow.
 */
class ConsentPresenter(
    private val tcfRepository: TcfRepository
) : TcfPresentation {

    override fun presentTcf(activity: Activity, callback: () -> Unit) = showConsentWithCallback(activity, callback)

    fun showConsentWithCallback(activity: Activity, callback: () -> Unit) {
        if (tcfRepository.canSkipConsent()) {
            callback()
        } else {
            showConsent(activity, object : PrivonorCMPListener {
                override fun onPresented() {}
                override fun onFinished() {
                    callback()
                }
            })
        }
    }

    companion object {
        var currentListener: PrivonorCMPListener? = null
            private set
    }

    /**
     * Determines whether and what kind of CMP task to show,
     * and triggers [PrivonorCMPListener] callbacks accordingly.
     *
     * Logic:
     * - If GDPR does not apply → [PrivonorCMPListener.onFinished] immediately.
     * - If consent is not up to date → launches the first-layer consent TCF activity.
     * - Else if [forceShow] is true → launches the second-layer CMP task.
     * - Otherwise → [PrivonorCMPListener.onFinished] immediately.
     *
     * @param activity Activity used to launch the CMP Activity.
     * @param listener Called with presented/finished state.
     * @param forceShow If true, presents the second layer even if consent already given.
     */
    fun showConsent(
        activity: Activity,
        listener: PrivonorCMPListener?,
        forceShow: Boolean = false
    ) {
        if (tcfRepository.isGdprApplicable()) {
            if (!tcfRepository.isConsentUpToDate()) {
                launchTcfActivity(activity, 1)
                listener?.onPresented()
                currentListener = listener
                tcfRepository.setUpdatedConsentScreenDue(false)
            } else if (forceShow) {
                launchTcfActivity(activity, 2)
                listener?.onPresented()
                currentListener = listener
            } else {
                listener?.onFinished()
            }
        } else {
            listener?.onFinished()
        }
    }

    /**
     * Launches the CMP Activity to present the Consent form.
     */
    private fun launchTcfActivity(activity: Activity, layer: Int) {
        val intent = Intent(activity, TCFActivity::class.java)
        intent.putExtra("cmp.layer", layer)
        activity.startActivity(intent)
    }

}
