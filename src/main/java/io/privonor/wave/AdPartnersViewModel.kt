/*
 * Keeps ad partner preferences grouped as a header entry, vendor partners and additional partners,
 * turns them into adapter items for a list, and answers toggle and navigation events. init fills
 * the map once through the loader. handleAction sends each event to a method that swaps entries
 * for updated copies, works out the select-all header state again and rebuilds the display items,
 * which go out through LiveData. saveConsent hands the whole map back to the loader. All this work
 * runs inside cpuExecutor blocks that share the one mutable map.
 */
package io.privonor.wave

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.privonor.wave.threading.cpuExecutor
import java.lang.ref.WeakReference

internal class AdPartnersViewModel(
    private val app: Application,
    private val adPartnerLoader: PartnerListMapper,
) : AndroidViewModel(app) {

    /**
     * getString falls back to the application context when this is empty, which it is before init
     * or once the context is gone.
     */
    private var contextRef: WeakReference<Context?> = WeakReference(null)

    /**
     * Insertion order (Header, Partner, AdditionalPartner, as set in loadPartners) decides the
     * order of sections in rebuildItems.
     */
    private val partnersByType = LinkedHashMap<PartnerType, MutableList<NamedKeyValue>>()
    private val partnerItemsData = MutableLiveData<List<BaseAdapterItem>>()
    val partnerItemsLive: LiveData<List<BaseAdapterItem>> get() = partnerItemsData

    private val selectAllData = MutableLiveData<Boolean>()
    val selectAllState: LiveData<Boolean> get() = selectAllData

    private val messageEvent = SingleEvent<String>()
    val messageEventLive: LiveData<String> get() = messageEvent

    private val partnerDetailEvent = SingleEvent<Any>()
    val partnerDetailEventLive: LiveData<Any> get() = partnerDetailEvent

    /**
     * Hands over the live map with whatever toggles have been applied so far.
     */
    fun saveConsent() {
        cpuExecutor {
            adPartnerLoader.applySelections(partnersByType)
        }
    }


    /**
     * When the header shows all enabled and a switch is turned off, the header is cleared without
     * scanning. For example, if every switch is on and one is turned off, the header goes to
     * false. Any other case rescans every item.
     */
    private fun updateSelectAllState(enabled: Boolean) {
        if (selectAllState.value == true && !enabled) {
            setHeaderEnabled(false)
        } else {
            recomputeSelectAll()
        }
    }

    private fun setHeaderEnabled(enabled: Boolean) {
        // set replaces an element in place without changing the list's size, so writing during
        // forEachIndexed is allowed.
        partnersByType[PartnerType.Header]?.forEachIndexed { i, p ->
            partnersByType[PartnerType.Header]?.set(i, (p as AdHeaderPartner).copy(isAllEnabled = enabled))
        }
        selectAllData.postValue(enabled)
    }

    /**
     * A fresh list is built on each call. The additional-partners title is added even when that
     * section has no entries.
     */
    private fun rebuildItems() {
        val displayItems = mutableListOf<BaseAdapterItem>()
        partnersByType.forEach { (type, list) ->
            when (type) {
                PartnerType.Header -> displayItems.addAll(
                    list.map { EnableAllPartnerItem(it as AdHeaderPartner) }
                )
                PartnerType.Partner -> displayItems.addAll(
                    list.map { AdPartnerItem(it as AdPrefPartner) }
                )
                PartnerType.AdditionalPartner -> {
                    displayItems.add(TitlePrefItem(getString(R.string.consent_other_partners_section_header)))
                    displayItems.addAll(list.map { AdditionalVendorPartnerItem(it as AdditionalAdPartner) })
                }
            }
        }
        partnerItemsData.postValue(displayItems)
    }


    /**
     * Matches on value but stores a copy of the incoming key, not the stored item. A null legInt
     * stays null. If the key matches nothing, the loader is not told and nothing is rebuilt.
     */
    private fun setPartnerConsent(partnerKey: NamedKeyValue, checked: Boolean) {
        val list = partnersByType[PartnerType.Partner] ?: return
        val idx = list.indexOfFirst { it.value == partnerKey.value }
        if (idx > -1) {
            val partner = partnerKey as AdPrefPartner
            val updatedLegInt = partner.copy(
                legInt = partner.legInt?.copy(legIntEnabled = checked)
            )
            list[idx] = updatedLegInt
            adPartnerLoader.setPartnerConsent(partnerKey, checked)
            rebuildItems()
        }
    }

    /**
     * Every index whose value equals the id is replaced. Select-all and the item list change only
     * when at least one entry matched.
     */
    private fun setPartnerEnabled(partnerKey: NamedKeyValue, checked: Boolean) {
        var changed = false
        when (partnerKey) {
            is AdPrefPartner -> partnersByType[PartnerType.Partner]?.let { list ->
                list.forEachIndexed { i, item ->
                    if (item.value == partnerKey.partnerId) {
                        list[i] = partnerKey.copy(partnerSwitchEnabled = checked)
                        changed = true
                    }
                }
            }
            is AdditionalAdPartner -> partnersByType[PartnerType.AdditionalPartner]?.let { list ->
                list.forEachIndexed { i, item ->
                    if (item.value == partnerKey.additionalId) {
                        list[i] = partnerKey.copy(additionalSwitchEnabled = checked)
                        changed = true
                    }
                }
            }
        }
        if (changed) {
            updateSelectAllState(checked)
            rebuildItems()
        }
    }


    /**
     * Only non-header items count. If there are none, none on an empty sequence gives true, so the
     * header becomes enabled.
     */
    private fun recomputeSelectAll() {
        val allEnabled = partnersByType
            .filterKeys { it != PartnerType.Header }
            .flatMap { (_, list) -> list.map { it.isEnabled } }
            .none { !it }
        setHeaderEnabled(allEnabled)
    }


    /**
     * Events not listed here are ignored.
     */
    fun handleAction(action: AdEvent) {
        cpuExecutor {
            when (action) {
                is AdEvent.PartnerEvent.ConsentToggle -> setPartnerConsent(action.partner, action.checked)
                is AdEvent.PartnerEvent.EnabledToggle -> setPartnerEnabled(action.partner, action.checked)
                is AdEvent.ToggleEvent -> setAllEnabled(action.enabled)
                is AdEvent.Navigate -> navigate(action.action as AdsAction.ContentAction)
                else -> {}
            }
        }
    }

    /**
     * DataCategory posts the loader's categories for that partner. LaunchUrl posts the URL on the
     * message event.
     */
    private fun navigate(action: AdsAction.ContentAction) {
        when (action) {
            is AdsAction.ContentAction.DataCategory ->
                partnerDetailEvent.postValue(
                    adPartnerLoader.getDataCategories(action.adPartner)
                )
            is AdsAction.ContentAction.LaunchUrl ->
                messageEvent.postValue(action.url)
        }
    }

    /**
     * The header entries are overwritten too, so they agree with the posted select-all value.
     */
    private fun setAllEnabled(checked: Boolean) {
        selectAllData.postValue(checked)
        // update each list
        partnersByType.forEach { (type, list) ->
            when (type) {
                PartnerType.Header -> list.forEachIndexed { i, p ->
                    list[i] = (p as AdHeaderPartner).copy(isAllEnabled = checked)
                }
                PartnerType.Partner -> list.forEachIndexed { i, p ->
                    list[i] = (p as AdPrefPartner).copy(partnerSwitchEnabled = checked)
                }
                PartnerType.AdditionalPartner -> list.forEachIndexed { i, p ->
                    list[i] = (p as AdditionalAdPartner).copy(additionalSwitchEnabled = checked)
                }
            }
        }
        rebuildItems()
    }


    /**
     * An early return makes repeat init calls keep the current toggles instead of reloading. With
     * the treatment on, the header starts enabled and the recompute is skipped.
     */
    private fun loadPartners(adsFirstChoiceTreatment: Boolean) {
        if (partnersByType.isNotEmpty()) return

        partnersByType[PartnerType.Header] = mutableListOf(
            AdHeaderPartner(
                isAllEnabled = adsFirstChoiceTreatment,
                switchTitle  = getString(R.string.consent_ad_preferences_enable_all_toggle),
                description   = getString(R.string.consent_partners_description),
                partnerHeaderText = getString(R.string.consent_iab_partners_section_header),
            )
        )

        partnersByType[PartnerType.Partner] = adPartnerLoader.buildVendorItems(adsFirstChoiceTreatment, this::getString).toMutableList()

        partnersByType[PartnerType.AdditionalPartner] = adPartnerLoader.buildAdditionalPartnerItems(adsFirstChoiceTreatment, this::getString).toMutableList()

        if (!adsFirstChoiceTreatment) recomputeSelectAll()
        rebuildItems()
    }

    private fun getString(id: Int) = contextRef.get()?.getString(id) ?: app.getString(id)

    /**
     * contextRef is assigned inside the block before loadPartners, so strings loaded there resolve
     * through this context.
     */
    fun init(context: Context, adsFirstChoiceTreatment: Boolean) {
        cpuExecutor {
            contextRef = WeakReference(context)
            loadPartners(adsFirstChoiceTreatment)
        }
    }


}
