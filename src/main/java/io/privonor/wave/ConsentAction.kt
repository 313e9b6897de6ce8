/*
 * Closed set of consent actions; the two acceptance kinds carry a layer.
 */
package io.privonor.wave

sealed class ConsentAction {
    data object WithdrawConsent : ConsentAction()
    data class AcceptAll(val layer: Int) : ConsentAction()
    data class ConfirmChoices(val layer: Int) : ConsentAction()
}
