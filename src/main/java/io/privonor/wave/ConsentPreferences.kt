/*
 * Keeps three privacy flags in memory, backed by SharedPref, and tells registered listeners when
 * one changes. Each flag is read once at construction and stays null until a value is stored under
 * its key. Each setter writes storage, then the field, then notifies every listener with a new
 * PrivacyPreference snapshot of all three flags.
 */
package io.privonor.wave

class ConsentPreferences(
    private val sharedPrefRepository: SharedPref
) {
    /**
     * Because this is a set, adding the same lambda instance twice registers it once, and this
     * class offers no way to remove a listener.
     */
    private val listeners = mutableSetOf<(PrivacyPreference) -> Unit>()

    private var doNotSell: Boolean? = when {
        // contains is checked first so that a key never stored reads as null and not as the false
        // default.
        sharedPrefRepository.contains(DO_NOT_SELL_KEY) -> sharedPrefRepository.getBoolean(DO_NOT_SELL_KEY, false)
        else -> null
    }

    private var coppa: Boolean? = when {
        sharedPrefRepository.contains(COPPA_KEY) -> sharedPrefRepository.getBoolean(COPPA_KEY, false)
        else -> null
    }

    private var userConsent: Boolean? = when {
        sharedPrefRepository.contains(USER_CONSENT_KEY) -> sharedPrefRepository.getBoolean(USER_CONSENT_KEY, false)
        else -> null
    }

    private fun notifyListeners() {
        val pref = PrivacyPreference(doNotSell, coppa, userConsent)
        listeners.forEach { it.invoke(pref) }
    }

    @JvmName("isCoppa")
    internal fun getCoppa() = coppa

    @JvmName("isDoNotSell")
    internal fun getDoNotSell() = doNotSell

    @JvmName("userHasConsent")
    internal fun getUserConsent() = userConsent

    internal fun addListener(listener: (PrivacyPreference) -> Unit) {
        listeners.add(listener)
    }

    internal fun setDoNotSell(doNotSell: Boolean) {
        // Setting the current value does nothing, with no write and no notification. A null field
        // differs from any Boolean, so the first call for a flag always writes and notifies.
        if (this.doNotSell != doNotSell) {
            this.sharedPrefRepository.putBoolean(DO_NOT_SELL_KEY, doNotSell)
            this.doNotSell = doNotSell
            notifyListeners()
        }
    }

    internal fun setUserConsent(userConsent: Boolean) {
        if (this.userConsent != userConsent) {
            this.sharedPrefRepository.putBoolean(USER_CONSENT_KEY, userConsent)
            this.userConsent = userConsent
            notifyListeners()
        }
    }

    internal fun setCoppa(coppa: Boolean) {
        if (this.coppa != coppa) {
            this.sharedPrefRepository.putBoolean(COPPA_KEY, coppa)
            this.coppa = coppa
            notifyListeners()
        }
    }

    companion object {
        private const val DO_NOT_SELL_KEY = "io.privonor.wave.DO_NOT_SELL_PREFERENCE"
        private const val COPPA_KEY = "io.privonor.wave.COPPA_PREFERENCE"
        private const val USER_CONSENT_KEY = "io.privonor.wave.HAS_USER_CONSENT_PREFERENCE"
    }
}
