package io.privonor.wave.tcf

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

/** The TCF vendor list (the GVL's vendors, keyed by id) through the Moshi adapters that Vendor names. */
class VendorListJsonTest {

    private val adapter: JsonAdapter<Map<String, Vendor>> = Moshi.Builder().build()
        .adapter(Types.newParameterizedType(Map::class.java, String::class.java, Vendor::class.java))

    private val json = """
        {"755":{"id":755,"name":"Ad Partner","purposes":[1,3],"legIntPurposes":[2,3],
          "specialPurposes":[1],"features":[2],"cookieMaxAgeSeconds":86400,"usesCookies":true,
          "cookieRefresh":false,"usesNonCookieAccess":true,
          "dataRetention":{"stdRetention":30,"purposes":{"1":7}},
          "urls":[{"langId":"en","privacy":"https://127.0.0.1/privacy","legIntClaim":null}],
          "dataDeclaration":[1,4],"deviceStorageDisclosureUrl":"https://127.0.0.1/storage.json"}}
    """.trimIndent()

    @Test
    fun theVendorListRoundTripsWithItsKeys() {
        val vendors = adapter.fromJson(json)!!
        val vendor = vendors.getValue("755")

        assertEquals("Ad Partner", vendor.name)
        assertEquals(listOf(1, 3), vendor.purposes)
        assertEquals(mapOf("1" to 7), vendor.dataRetention?.purposes)
        assertEquals("https://127.0.0.1/privacy", vendor.urls.single().privacy)
        // enabled and legIntEnabled are not in the list: their defaults apply.
        assertFalse(vendor.enabled)
        assertFalse(vendor.legIntEnabled)
        // Purposes by consent and by legitimate interest together, once each.
        assertEquals(listOf(1, 3, 2), vendor.getItemsByType(io.privonor.wave.ConsentCategory.PURPOSES))

        vendor.enabled = true
        val written = adapter.toJson(vendors)
        assertTrue(written.contains("\"legIntPurposes\":[2,3]"))
        assertTrue(written.contains("\"enabled\":true"))
        assertEquals(vendors, adapter.fromJson(written))
    }

    @Test
    fun aVendorWithoutItsRequiredKeysIsRefused() {
        val missingName = json.replace("\"name\":\"Ad Partner\",", "")
        val nullUrls = json.replace(Regex("\"urls\":\\[[^]]*]"), "\"urls\":null")

        assertThrows(JsonDataException::class.java) { adapter.fromJson(missingName) }
        assertThrows(JsonDataException::class.java) { adapter.fromJson(nullUrls) }
    }
}
