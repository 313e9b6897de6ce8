/*
 * Closed hierarchy of ad actions: content actions carry a partner or URL, view actions carry a
 * preference or open the partner view.
 */
package io.privonor.wave

sealed class AdsAction {
    sealed class ContentAction : AdsAction() {
        data class DataCategory(val adPartner: NamedKeyValue): ContentAction()
        data class LaunchUrl(val url: String): ContentAction()
    }

    sealed class ViewAction : AdsAction() {
        data class LearnMore(val adPref: AdPreference) : ViewAction()
        data object PartnersView : ViewAction()
    }
}
