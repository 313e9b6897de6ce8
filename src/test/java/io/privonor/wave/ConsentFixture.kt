package io.privonor.wave

import com.elrador.cpp.AppProcess
import android.provider.Settings
import com.sun.net.httpserver.HttpServer
import io.privonor.wave.api.config.service.v1.Config
import io.privonor.wave.api.config.service.v1.TCF
import java.net.InetAddress
import java.net.InetSocketAddress
import org.robolectric.RuntimeEnvironment

/**
 * Tests only: the SDK started as Android starts the app (its provider), and a config answer with
 * TCF, as the config server would send it, whose vendor list the SDK downloads from a stand-in of
 * the CMP's file host on this machine's loopback.
 */
object ConsentFixture {
    /** The vendor list (TCF config): two IAB vendors, one additional and one Google vendor. */
    const val VENDOR_LIST = """{
      "optInScreenMainDescription":"We and our {partners-number} partners use data for: {list-of-purposes-and-special-features}",
      "additionalVendors":{"301":{"id":301,"name":"Extra Partner","pp":"https://127.0.0.1/extra-pp"}},
      "googleVendors":{"89":{"id":89,"name":"Google Partner","pp":"https://127.0.0.1/g-pp","otherPartnerId":null}},
      "gvl":{"gvlSpecificationVersion":3,"vendorListVersion":72,"tcfPolicyVersion":5,
        "lastUpdated":"2026-11-02T16:00:00Z",
        "purposes":{
          "1":{"id":1,"name":"Store information on a device","description":"Cookies may be stored.","illustrations":["A game stores a cookie."]},
          "2":{"id":2,"name":"Use limited data to select ads","description":"Ads from limited data.","illustrations":[]}},
        "specialPurposes":{"1":{"id":1,"name":"Ensure security","description":"Fraud prevention.","illustrations":[]}},
        "features":{"1":{"id":1,"name":"Match offline data","description":"Data from other sources.","illustrations":[]}},
        "specialFeatures":{"1":{"id":1,"name":"Use precise geolocation","description":"Location data.","illustrations":[]}},
        "stacks":{"1":{"id":1,"purposes":[1,2],"specialFeatures":[],"name":"Ads","description":"Stack of ad purposes."}},
        "dataCategories":{
          "1":{"id":1,"name":"IP addresses","description":"Your device's IP address."},
          "2":{"id":2,"name":"Device characteristics","description":"Model and operating system."},
          "3":{"id":3,"name":"Browsing data","description":"Pages you visit."}},
        "vendors":{
          "7":{"id":7,"name":"Ad Partner","purposes":[1],"legIntPurposes":[2],"specialPurposes":[1],"features":[1],
            "specialFeatures":[1],"cookieMaxAgeSeconds":86400,"usesCookies":true,"cookieRefresh":false,"usesNonCookieAccess":true,
            "urls":[{"langId":"en","privacy":"https://127.0.0.1/ad-partner-privacy","legIntClaim":null}],"dataDeclaration":[1,2]},
          "12":{"id":12,"name":"Measure Partner","purposes":[1,2],"legIntPurposes":[],"cookieMaxAgeSeconds":null,
            "usesCookies":false,"cookieRefresh":false,"usesNonCookieAccess":false,
            "urls":[{"langId":"en","privacy":"https://127.0.0.1/measure-privacy","legIntClaim":null}],"dataDeclaration":[3]}}}
    }"""

    /** The CMP's file host: serves the vendor list at /tcf-config.json. */
    private val fileHost: HttpServer by lazy {
        HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
            createContext("/tcf-config.json") { exchange ->
                val body = VENDOR_LIST.toByteArray()
                exchange.responseHeaders.add("Content-Type", "application/json")
                exchange.sendResponseHeaders(200, body.size.toLong())
                exchange.responseBody.use { it.write(body) }
            }
            start()
        }
    }

    /**
     * Starts the SDK (once a process, as its provider does) and hands it a config with TCF (GDPR
     * applies, publisher in DE); returns once the SDK holds the downloaded vendor list.
     */
    fun sdkWithVendorList() {
        // Every device has an Android id; Robolectric's settings start without one.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "0f1e2d3c4b5a6978")
        if (!AdWaveSdk.isInitialized) AppProcess.startProviders()
        var started = false
        SdkEventHub.register(AdWaveSdk.sdkEventHub) { started = true }
        AppProcess.await { started }
        val url = "http://127.0.0.1:${fileHost.address.port}/tcf-config.json"
        AdWaveSdk.sdkEventHub.dispatchConfig(
            Config(tcf = TCF(config_url = url, config_version = 1, config_language = "EN",
                publisher_country_code = "DE", publisher_privacy_policy_url = "https://127.0.0.1/pp",
                tcf_applies = true))
        )
        AppProcess.await { AdWaveSdk.tcfRepository.getTcfModel()?.tcfConfig != null }
    }
}
