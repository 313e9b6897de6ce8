package io.privonor.wave.tcf.ui

import android.os.Bundle
import android.widget.TextView
import io.privonor.wave.AdWaveSdk
import io.privonor.wave.ConsentFixture
import io.privonor.wave.ConsentFixture.dialog
import io.privonor.wave.ConsentFixture.find
import io.privonor.wave.ConsentFixture.open
import io.privonor.wave.ConsentFixture.rows
import io.privonor.wave.DataCategoryFragment
import io.privonor.wave.NamedKeyValue
import io.privonor.wave.PartnerListMapper
import io.privonor.wave.R
import io.privonor.wave.tcf.ui.datacategory.DataCategory
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A partner's data categories screen, shown as the partners dialog shows it: with the categories
 * that the partner list lists for the partner (its data declaration in the vendor list).
 */
@RunWith(RobolectricTestRunner::class)
class DataCategoriesScreenTest {
    @Test
    fun aPartnersDataCategoriesAreTheOnesItDeclares() {
        ConsentFixture.sdkWithVendorList()
        val screen = open(1)
        AdWaveSdk.tcfConsentManager.loadConsent {}
        val adPartner = object : NamedKeyValue(7, "7", "Ad Partner", true) {}
        val listed = PartnerListMapper(AdWaveSdk.tcfConsentManager).getDataCategories(adPartner)

        DataCategoryFragment().apply {
            arguments = Bundle().apply { putString("DATA_ARG_KEY", AdWaveSdk.jsonHelper.toJsonList(DataCategory::class.java, listed)) }
        }.show(screen.supportFragmentManager, "TCFPartnerDataCategoriesDialog")

        val categories = dialog(screen.supportFragmentManager, "TCFPartnerDataCategoriesDialog")
        val shown = rows(categories.requireView().find(R.id.data_category_list))
            .map { it.find<TextView>(R.id.data_category_title).text.toString() }
        assertEquals(listOf("IP addresses", "Device characteristics"), shown)
    }
}
