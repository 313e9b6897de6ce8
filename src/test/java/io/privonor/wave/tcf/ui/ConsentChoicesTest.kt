package io.privonor.wave.tcf.ui

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Button
import android.widget.CompoundButton
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.elrador.cpp.AppProcess
import com.iabtcf.decoder.TCString
import io.privonor.wave.AdWaveSdk
import io.privonor.wave.ConsentFixture
import io.privonor.wave.ConsentFixture.click
import io.privonor.wave.ConsentFixture.dialog
import io.privonor.wave.ConsentFixture.find
import io.privonor.wave.ConsentFixture.open
import io.privonor.wave.ConsentFixture.row
import io.privonor.wave.ConsentFixture.rows
import io.privonor.wave.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The consent screen's choices (layer 1: accept all, settings; layer 2: accept, confirm with
 * toggles, withdraw, learn more), saved as the TC string and read back from it.
 */
@RunWith(RobolectricTestRunner::class)
class ConsentChoicesTest {
    private var before: String? = null

    @Before
    fun sdk() {
        ConsentFixture.sdkWithVendorList()
        before = AdWaveSdk.tcfRepository.getConsentString()
    }

    /** The TC string that the SDK saved for this test's choice, as it reads it back. */
    private fun saved(): TCString {
        AppProcess.await { AdWaveSdk.tcfRepository.getConsentString().let { it != null && it != before } }
        return TCString.decode(AdWaveSdk.tcfRepository.getConsentString())
    }

    private fun layer2(screen: TCFActivity) = dialog(screen.supportFragmentManager, "TCFLayer2Dialog")

    /** The partners dialog's list, opened from layer 2's last row (the partners button). */
    private fun partners(layer2: DialogFragment): RecyclerView {
        click(rows(layer2.requireView().find(R.id.ad_pref_list)).last { it is Button })
        return dialog(layer2.childFragmentManager, "AdPartnerDialog").requireView().find(R.id.partner_list)
    }

    private fun switchTo(list: RecyclerView, title: String, on: Boolean) {
        val switch = row(list, title).find<CompoundButton>(R.id.item_switch)
        if (switch.isChecked != on) click(switch)
    }

    @Test
    fun layer1AcceptAllConsentsToEveryPurposeAndVendor() {
        val screen = open(1)
        AppProcess.await { screen.find<TextView>(R.id.main_screen_description).text.contains("3 partners") }

        click(screen.find<View>(R.id.accept_button))

        val tc = saved()
        assertTrue(screen.isFinishing)
        assertEquals(1, tc.consentScreen)
        assertEquals(setOf(1, 2), tc.purposesConsent.toSet())
        assertEquals(setOf(7, 12), tc.vendorConsent.toSet())
    }

    @Test
    fun layer1WithTwoLinksAndNoLegitimateInterestOrAdditionalPartnersLinksSavesAndReadsBack() {
        // A config whose text has two links, whose vendors declare no legitimate-interest purposes
        // and which names no additional partners.
        val model = AdWaveSdk.tcfRepository.getTcfModel()!!
        val config = model.tcfConfig!!
        model.tcfConfig = config.copy(
            optInScreenMainDescription = "See [our policy](https://a.example) and [partners](https://b.example).",
            additionalVendors = emptyMap(),
            gvl = config.gvl.copy(vendors = config.gvl.vendors.mapValues { it.value.copy(legIntPurposes = emptyList()) }),
        )
        val screen = open(1)
        val description = screen.find<TextView>(R.id.main_screen_description)
        AppProcess.await { description.text.toString() == "See our policy and partners." }
        val text = description.text as Spanned
        val links = text.getSpans(0, text.length, ClickableSpan::class.java).map { text.substring(text.getSpanStart(it), text.getSpanEnd(it)) }
        assertEquals(listOf("our policy", "partners"), links.sorted())

        click(screen.find<View>(R.id.accept_button))

        assertEquals(setOf(7, 12), saved().vendorConsent.toSet())
        // Read back as each ad request reads it.
        assertEquals(emptyMap<Int, Boolean>(), AdWaveSdk.tcfRepository.buildConsent()!!.additional_vendors)
    }

    @Test
    fun layer1SettingsOpensTheAdPreferences() {
        val screen = open(1)
        click(screen.find<View>(R.id.change_choices))

        val list = layer2(screen).requireView().find<RecyclerView>(R.id.ad_pref_list)
        row(list, "Store information on a device")
        assertTrue(rows(list).any { it is Button })
    }

    @Test
    fun layer2AcceptAllConsentsFromTheSecondLayer() {
        val screen = open(2)
        click(layer2(screen).requireView().find<View>(R.id.accept_all_button))

        val tc = saved()
        assertEquals(2, tc.consentScreen)
        assertEquals(setOf(1, 2), tc.purposesConsent.toSet())
        AppProcess.await { screen.isFinishing }
    }

    @Test
    fun layer2ConfirmedTogglesAreSavedAndReadBack() {
        val screen = open(2)
        val view = layer2(screen).requireView()
        val list = view.find<RecyclerView>(R.id.ad_pref_list)
        switchTo(list, "Store information on a device", true)
        switchTo(list, "Use limited data to select ads", false)

        click(view.find<View>(R.id.confirm_choices))

        assertEquals(setOf(1), saved().purposesConsent.toSet())
        AppProcess.await { screen.isFinishing }
        // Read back: the model that the screens show takes its choices from the stored string.
        AdWaveSdk.tcfConsentManager.loadConsent {}
        val purposes = AdWaveSdk.tcfConsentManager.tcfModel!!.tcfConfig!!.gvl.purposes
        assertEquals(listOf(true, false), listOf(purposes.getValue("1").enabled, purposes.getValue("2").enabled))
    }

    @Test
    fun layer2WithdrawRefusesEverything() {
        click(open(1).find<View>(R.id.accept_button))
        saved()
        before = AdWaveSdk.tcfRepository.getConsentString()
        val screen = open(2)
        val withdraw = layer2(screen).requireView().find<View>(R.id.withdraw_consent)
        AppProcess.await { withdraw.visibility == View.VISIBLE }

        click(withdraw)

        val tc = saved()
        assertTrue(tc.purposesConsent.isEmpty)
        assertTrue(tc.vendorConsent.isEmpty)
    }

    @Test
    fun learnMoreShowsThePurposesIllustrations() {
        val layer2 = layer2(open(2))
        val row = row(layer2.requireView().find<RecyclerView>(R.id.ad_pref_list), "Store information on a device")
        click(row.find<View>(R.id.expandable_indicator))
        click(row.find<View>(R.id.learn_more))

        val learnMore = dialog(layer2.childFragmentManager, "TCFLearnMoreDialog").requireView()
        assertEquals("A game stores a cookie.", learnMore.find<TextView>(R.id.consent_illustrations).text.toString())
    }

    @Test
    fun partnersListShowsTheVendorsThenTheAdditionalPartners() {
        val list = partners(layer2(open(2)))

        val titles = rows(list).mapNotNull { it.findViewById<TextView>(R.id.item_title)?.text?.toString() }
        assertEquals(listOf("Enable all", "Ad Partner", "Measure Partner", "Extra Partner", "Google Partner"), titles)
    }

    @Test
    fun partnerTogglesAreSavedAndReadBack() {
        val screen = open(2)
        val layer2 = layer2(screen)
        val list = partners(layer2)
        switchTo(list, "Ad Partner", true)
        switchTo(list, "Measure Partner", false)
        switchTo(list, "Extra Partner", true)
        switchTo(list, "Google Partner", false)
        dialog(layer2.childFragmentManager, "AdPartnerDialog").dismiss()
        click(layer2.requireView().find(R.id.confirm_choices))

        assertEquals(setOf(7), saved().vendorConsent.toSet())
        AppProcess.await { screen.isFinishing }
        // Read back over flipped choices: the additional partners from their own store, Google's from the AC string.
        val config = AdWaveSdk.tcfConsentManager.tcfModel!!.tcfConfig!!
        config.additionalVendors.getValue("301").enabled = false
        config.googleVendors.getValue("89").enabled = true
        AdWaveSdk.tcfConsentManager.loadConsent {}
        assertEquals(listOf(true, false), listOf(config.additionalVendors.getValue("301").enabled, config.googleVendors.getValue("89").enabled))
    }
}
