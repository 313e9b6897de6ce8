/*
 * Backs an ad-preference consent screen. It reads preferences grouped by ConsentCategory from the
 * TcfConsentHelper on cpuExecutor and keeps them in sectionsByPurpose. From that map it publishes
 * adapter rows, the enable-all switch state and one-shot events through LiveData. loadPreferences
 * posts the consent flags and builds a context in the TC string's locale, which tcfString then
 * uses for every label. restorePreferences fills the map and builds the first list, and each
 * action from dispatchAction edits the map and rebuilds it. grantAll, refuseAll and resetConsent
 * report to the TcfConsentManager3 and then post a navigation event.
 */
package io.privonor.wave

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import androidx.annotation.StringRes
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.privonor.wave.threading.cpuExecutor
import java.lang.ref.WeakReference

internal class ConfigViewModel(
    private val app: Application,
    private val adPrefLoader: TcfConsentHelper,
    private val tcfService: TcfConsentManager3
) : AndroidViewModel(app) {

    /**
     * mutableMapOf keeps insertion order, so the order in which the helper returns categories is
     * the order of sections in the built list.
     */
    private val sectionsByPurpose = mutableMapOf<ConsentCategory, List<AdPreference>>()
    /**
     * True only when updateAllToggle finds every visible switch on and consentEnabled is set, or
     * when setAllEnabled forces it; buildItems reads it for the header row.
     */
    private var allToggleEnabled = false
    /**
     * Seeded from allVendorsConsented in restorePreferences; it gates both the enable-all state
     * and whether refuseAll calls setConsent(true).
     */
    private var consentEnabled = false

    /**
     * Held weakly and cleared in onCleared; tcfString falls back to app resources when it is
     * empty.
     */
    var contextRef = WeakReference<Context?>(null)
        private set

    private val _loading = SingleEvent<Boolean>()
    val loading: LiveData<Boolean> = _loading

    private val _hasConsent = MutableLiveData<Boolean>()
    val hasConsent: LiveData<Boolean> = _hasConsent

    private val _consentState = MutableLiveData<Boolean>()
    val consentState: LiveData<Boolean> = _consentState

    private val _itemsLiveData = MutableLiveData<List<AdapterItem>>()
    val itemsLiveData: LiveData<List<AdapterItem>> = _itemsLiveData

    private val _summaryEvent = SingleEvent<Unit>()
    val summaryEvent: LiveData<Unit> = _summaryEvent

    private val _partnersEvent = SingleEvent<String>()
    val partnersEvent: LiveData<String> = _partnersEvent

    private val _enabledLiveData = MutableLiveData<Boolean>()
    val enabledLiveData: LiveData<Boolean> = _enabledLiveData

    private val _navigationEvent = SingleEvent<Unit>()
    val navigationEvent: LiveData<Unit> = _navigationEvent

    /**
     * Saves the current per-section choices through applyAdPreferences before confirming choices
     * at layer 2.
     */
    fun refuseAll() {
        cpuExecutor {
            adPrefLoader.applyAdPreferences(sectionsByPurpose)
            if (consentEnabled) {
                adPrefLoader.setConsent(true)
            }
            tcfService.onConsentStateChanged(
                state = ConsentAction.ConfirmChoices(layer = 2)
            )
            _navigationEvent.postNullValue()
        }
    }

    fun grantAll() {
        cpuExecutor {
            tcfService.onConsentStateChanged(
                state = ConsentAction.AcceptAll(layer = 2)
            )
            _navigationEvent.postNullValue()
        }
    }

    override fun onCleared() {
        contextRef.clear()
        super.onCleared()
    }

    internal fun loadPreferences() {
        // setValue (not postValue) so loading shows at once; this requires the caller to be on the
        // main thread.
        _loading.setValue(true)
        cpuExecutor {
            adPrefLoader.whenReady {
                _hasConsent.postValue(true)
                _consentState.postValue(adPrefLoader.hasConsent())
                // If restorePreferences builds items before this callback runs, its labels come
                // from the application locale.
                applyLocale(adPrefLoader.getTcString())
            }
        }
    }

    fun restorePreferences() {
        cpuExecutor {
            // Passing tcfString lets the helper resolve its labels in the same locale as the rest
            // of the list.
            val preferences = adPrefLoader.getConsentDetails(tcfString = ::tcfString)
            // Clearing first replaces the sections rather than merging them with earlier ones.
            sectionsByPurpose.clear()
            sectionsByPurpose.putAll(preferences)
            // Order matters: updateAllToggle needs the fresh consentEnabled, and buildItems needs
            // the fresh allToggleEnabled for its header.
            loadEnabledFlag()
            updateAllToggle()
            buildItems()
            _loading.postValue(false)
        }
    }

    // Prefers the locale-specific context, falling back to the application resources.
    private fun tcfString(@StringRes resId: Int): String {
        return contextRef.get()?.getString(resId) ?: app.getString(resId)
    }

    fun resetConsent() {
        cpuExecutor {
            tcfService.onConsentStateChanged(
                state = ConsentAction.WithdrawConsent
            )
            _navigationEvent.postNullValue()
        }
    }

    private fun applyLocale(tcString: String?) {
        // A null TC string leaves the previous locale context in place.
        tcString ?: return
        // Copying the configuration keeps the application's own configuration unchanged.
        val config = Configuration(app.resources.configuration)
        config.setLocale(LocaleHelper.toLocale(tcString))
        contextRef = WeakReference(app.createConfigurationContext(config))
    }

    fun dispatchAction(action: AdEvent) {
        cpuExecutor {
            when (action) {
                is AdEvent.Navigate -> {
                    // Navigate events must carry a ViewAction, or this cast throws on the executor
                    // thread.
                    handleNavigation(action.action as AdsAction.ViewAction)
                }

                is AdEvent.VendorEvent.ConsentChanged -> {
                    updateVendorConsent(action.vendor, action.enabled)
                }

                is AdEvent.VendorEvent.VendorChanged -> {
                    updateVendor(action.vendor, action.enabled)
                }

                is AdEvent.ToggleEvent -> {
                    setAllEnabled(action.enabled)
                }
                else -> {}
            }
        }
    }

    private fun handleNavigation(action: AdsAction.ViewAction) {
        when (action) {
            is AdsAction.ViewAction.LearnMore -> {
                val value = adPrefLoader.getPreferenceValue(action.adPref)
                // A preference with no value posts no partners event.
                if (value != null) {
                    _partnersEvent.postValue(value)
                }
            }

            AdsAction.ViewAction.PartnersView -> {
                _summaryEvent.postNullValue()
            }
        }
    }

    private fun updateVendor(vendor: AdPreference, enabled: Boolean) {
        // An unknown category does nothing; otherwise only the item with a matching key gets the
        // new enabled flag.
        sectionsByPurpose[vendor.type]?.toMutableList()?.apply {
            sectionsByPurpose[vendor.type] = map { item ->
                if (item.key == vendor.key) {
                    item.copy(enabled = enabled)
                } else item
            }
            refreshStateOrUpdate(enabled)
            buildItems()
        }
    }

    private fun updateVendorConsent(vendor: AdPreference, enabled: Boolean) {
        sectionsByPurpose[vendor.type]?.toMutableList()?.apply {
            val index = indexOfFirst { it.key == vendor.key }
            if (index != -1) {
                // The stored item is replaced by a copy of the event's vendor, so all of its other
                // fields come from the event.
                this[index] = vendor.copy(legIntEnabled = enabled)
                sectionsByPurpose[vendor.type] = this
                buildItems()
            }
        }
    }

    private fun refreshStateOrUpdate(enabled: Boolean) {
        // Turning one item off while enable-all is on switches enable-all off without a rescan;
        // any other change, such as turning the last item on, recomputes it fully.
        if (_enabledLiveData.value == true && !enabled) {
            allToggleEnabled = false
            _enabledLiveData.postValue(false)
        } else {
            updateAllToggle()
        }
    }

    fun setEnabled(enabled: Boolean) {
        consentEnabled = enabled
    }

    fun onEnabledChanged(enabled: Boolean) {
        setEnabled(enabled)
        updateAllToggle()
    }

    fun updateAllToggle() {
        // A section counts as all-on when each visible item has switchEnabled; a section with no
        // visible items counts as all-on. For example, sections [all-on, one-off] give [true,
        // false], so the toggle is off.
        val allEnabled = sectionsByPurpose.values.map { section ->
            section.filter { it.switchVisible }.map { it.switchEnabled }.all { it }
        }
        // With an empty map the result is just consentEnabled.
        allToggleEnabled = !allEnabled.contains(false) && consentEnabled
        _enabledLiveData.postValue(allToggleEnabled)
    }

    private fun buildItems() {
        val newItems = mutableListOf<AdapterItem>()
        val title = AdPrefEnableAllItem(
            AdHeaderPref(
                isAllEnabled = allToggleEnabled,
                switchTitle = tcfString(R.string.consent_ad_preferences_enable_all_toggle),
                description = tcfString(R.string.consent_ad_preferences_general_info)
            )
        )
        newItems.add(title)
        // SPECIAL_PURPOSES rows follow with no header of their own; each other category gets a
        // section title first.
        sectionsByPurpose.forEach { (purposeType, item) ->
            if (purposeType != ConsentCategory.SPECIAL_PURPOSES) {
                newItems.add(TitlePrefItem(sectionHeader(purposeType)))
            }
            val purposeItems = item.map { ToggleItem(it) }
            newItems.addAll(purposeItems)
        }
        // The partners title and button always close the list.
        newItems.add(TitlePrefItem(tcfString(R.string.consent_partners_title)))
        val button = PartnersButtonItem(tcfString(R.string.consent_view_partners_button))
        newItems.add(button)
        _itemsLiveData.postValue(newItems)
    }

    fun setAllEnabled(enabled: Boolean) {
        consentEnabled = enabled
        allToggleEnabled = enabled
        // savePreference queues its own executor task, so persisting may finish after the list has
        // been rebuilt.
        savePreference(enabled)
        sectionsByPurpose.forEach { (purpose, adPrefs) ->
            val updatedVendors = adPrefs.map { adPref ->
                adPref.copy(enabled = enabled)
            }
            sectionsByPurpose[purpose] = updatedVendors
        }
        buildItems()
        _enabledLiveData.postValue(enabled)
    }

    private fun savePreference(value: Boolean) {
        cpuExecutor {
            adPrefLoader.setConsent(value)
        }
    }

    private fun loadEnabledFlag() {
        // Called only from restorePreferences, which then recomputes the toggle.
        consentEnabled = adPrefLoader.allVendorsConsented()
    }

    private fun sectionHeader(consentCategory: ConsentCategory): String {
        @StringRes
        val message: Int = when (consentCategory) {
            // SPECIAL_PURPOSES shares the purposes header, though buildItems never requests a
            // header for it.
            ConsentCategory.SPECIAL_PURPOSES, ConsentCategory.PURPOSES -> {
                R.string.consent_purposes_section_header
            }

            ConsentCategory.FEATURES ->
                R.string.consent_features_section_header

            ConsentCategory.SPECIAL_FEATURES -> {
                R.string.consent_special_features_section_header
            }
        }
        return tcfString(message)
    }
}
