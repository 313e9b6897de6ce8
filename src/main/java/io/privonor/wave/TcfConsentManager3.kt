/*
 * Applies user consent actions to the loaded TCF model and saves the resulting TC string.
 * Accept-all switches on every purpose category and vendor map, withdraw switches them all off,
 * and confirm keeps the user's current flags. Each action then encodes the model for a layer and
 * stores the result.
 */
package io.privonor.wave

import io.privonor.wave.tcf.TCFModel

class TcfConsentManager3(
    private val tcfLoader: ConsentLoader,
    private val tcfRepository: TcfRepository,
    private val tcfGenerator: TcStringGenerator
)
{
    private fun applyConsent(layer: Int) {
        val tcfModel = tcfModel
        // Nothing is saved when no model is loaded or when the generator returns null.
        if (tcfModel != null) {
            tcfGenerator.buildTcString(tcfModel, layer)
                ?.let { tcfRepository.saveConsent(it) }
        }
    }

    private fun grantConsent(layer: Int)
    {
        // Flags are changed in place on the loader's model, so the later applyConsent encodes the
        // new state.
        for (element in ConsentCategory.entries) {
            tcfModel?.tcfConfig?.gvl?.getByType(element)?.values?.forEach { it.enabled = true }
        }
        tcfModel?.tcfConfig?.gvl?.vendors?.forEach { it.value.enabled = true }
        tcfModel?.tcfConfig?.additionalVendors?.forEach { it.value.enabled = true }
        tcfModel?.tcfConfig?.googleVendors?.forEach { it.value.enabled = true }

        applyConsent(layer)
    }

    /**
     * Read from the loader on every access, so a model loaded later is picked up.
     */
    private val tcfModel: TCFModel?
        get() = tcfLoader.tcfModel

    /**
     * Actions other than these three are ignored.
     */
    fun onConsentStateChanged(state: ConsentAction)
    {
        if (state is ConsentAction.AcceptAll) {
            grantConsent(state.layer)
            return
        }

        if (state is ConsentAction.WithdrawConsent) {
            revokeConsent()
            return
        }

        if (state is ConsentAction.ConfirmChoices) {
            applyConsent(state.layer)
            return
        }
    }

    private fun revokeConsent()
    {
        for (element in ConsentCategory.entries) {
            tcfModel?.tcfConfig?.gvl?.getByType(element)?.values?.forEach {
                it.enabled = false
            }
        }
        tcfModel?.tcfConfig?.gvl?.vendors?.forEach { it.value.enabled = false }

        tcfModel?.tcfConfig?.additionalVendors?.forEach {
            it.value.enabled = false
        }
        tcfModel?.tcfConfig?.googleVendors?.forEach { it.value.enabled = false }

        applyConsent(2)
    }
}
