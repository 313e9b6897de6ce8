package io.privonor.wave.api

import io.privonor.wave.api.config.service.v1.AdapterConfig
import io.privonor.wave.api.config.service.v1.Config
import io.privonor.wave.api.config.service.v1.ConfigRequest
import io.privonor.wave.api.config.service.v1.LogsConfig
import io.privonor.wave.api.config.service.v1.TCF
import io.privonor.wave.api.shared.advanced_bidding.v1.AdvancedBidding
import io.privonor.wave.api.shared.app.v1.App
import io.privonor.wave.api.shared.bidding.v1.BidderInfo
import io.privonor.wave.api.shared.billing.v1.AuctionBillingEncrypted
import io.privonor.wave.api.shared.external_events.network_info.v1.NetworkInfo
import io.privonor.wave.api.shared.placement.v1.Placement
import io.privonor.wave.api.shared.placement.v1.PlacementType
import io.privonor.wave.api.shared.reward.v1.Reward
import io.privonor.wave.api.shared.sdk.v1.SDK
import io.privonor.wave.api.shared.sdk.v1.Session
import io.privonor.wave.api.shared.timestamp.v1.Timestamp
import io.privonor.wave.api.shared.user.v1.User
import io.privonor.wave.api.ssp.service.v1.BidRequest
import io.privonor.wave.api.ssp.service.v1.BidResponse
import io.privonor.wave.api.ssp.service.v1.RequestAdRequest
import io.privonor.wave.api.ssp.service.v1.RequestAdResponse
import io.privonor.wave.api.third_party.iab.openrtb.v2.BidRequest.Device
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import okio.Buffer
import okio.ByteString
import okio.ByteString.Companion.encodeUtf8
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

/** The messages of the SSP ad call and of the config call go through their ADAPTER and back. */
class ProtocolMessagesRoundTripTest {

    private fun response(placement: Placement) = RequestAdResponse(
        bid_response = BidResponse(
            id = "auction-1",
            adm = "<VAST/>",
            crid = "creative-9",
            bid_id = "bid-1",
            imp_id = "imp-1",
            bidder = BidderInfo(name = "dsp-a", advanced_bidding = AdvancedBidding.NONE),
            billing = AuctionBillingEncrypted(
                price = "p".encodeUtf8(),
                margin_on_dsp = "d".encodeUtf8(),
                margin_on_publisher = "m".encodeUtf8(),
            ),
        ),
        request_id = "req-1",
        placement = placement,
        banner_refresh_rate_seconds = 30L,
    )

    @Test
    fun sspAdRequestRoundTrips() {
        val request = RequestAdRequest(
            bid_request = BidRequest(
                app = App(bundle = "com.lorlevan.mrbullet", ver = "5.25"),
                device = Device(ifa = "38400000-8cf0-11bd-b23e-10b96e40000d"),
                user = User(id = "user-7", yob = 1990),
                test = true,
            ),
            sdk = SDK(hash = "abc123", version = "1.5.0", version_code = 150L),
            session = Session(id = "session-1"),
            placement_config_id = "placement-1",
            request_id = "req-1",
            timestamp = Timestamp(milliseconds = 1_700_000_000_000L, offset = 3600),
        )

        val decoded = RequestAdRequest.ADAPTER.decode(RequestAdRequest.ADAPTER.encode(request))

        assertEquals(request, decoded)
        assertEquals("38400000-8cf0-11bd-b23e-10b96e40000d", decoded.bid_request.device?.ifa)
        assertEquals("com.lorlevan.mrbullet", decoded.bid_request.app.bundle)
        assertEquals(1_700_000_000_000L, decoded.timestamp?.milliseconds)
    }

    @Test
    fun sspAdResponseRoundTrips() {
        val response = response(
            Placement(id = "placement-1", type = PlacementType.VIDEO_REWARDED, reward = Reward(amount = 5f, currency = "coins")),
        )

        val decoded = RequestAdResponse.ADAPTER.decode(RequestAdResponse.ADAPTER.encode(response))

        assertEquals(response, decoded)
        assertEquals("<VAST/>", decoded.bid_response.adm)
        assertEquals(PlacementType.VIDEO_REWARDED, decoded.placement.type)
        assertEquals(5f, decoded.placement.reward!!.amount, 0f)
        assertEquals(30L, decoded.banner_refresh_rate_seconds)
    }

    @Test
    fun configCallRoundTrips() {
        val request = ConfigRequest(preferred_languages = listOf("de", "en"), tcf_config_version = 3, user_id = "user-7")
        val config = Config(
            tcf = TCF(config_url = "https://127.0.0.1/tcf.json", config_version = 3, tcf_applies = true),
            adapter_configs = listOf(AdapterConfig(app_id = "app-1", init_timeout = 2000L)),
            log_enabled = true,
            cmp_available = false,
            logs_config = LogsConfig(enabled = true),
        )

        assertEquals(request, ConfigRequest.ADAPTER.decode(ConfigRequest.ADAPTER.encode(request)))
        val decoded = Config.ADAPTER.decode(Config.ADAPTER.encode(config))
        assertEquals(config, decoded)
        assertEquals(listOf("de", "en"), ConfigRequest.ADAPTER.decode(ConfigRequest.ADAPTER.encode(request)).preferred_languages)
        assertEquals("app-1", decoded.adapter_configs.single().app_id)
        assertEquals(true, decoded.tcf?.tcf_applies)
    }

    @Test
    fun aResponseWithoutItsRequiredPlacementIsRefused() {
        val full = response(Placement(id = "placement-1", type = PlacementType.BANNER))
        // Fields 1 (bid_response) and 2 (request_id) only: field 3 (placement) is required.
        val bytes = Buffer().also { out ->
            val writer = ProtoWriter(out)
            BidResponse.ADAPTER.encodeWithTag(writer, 1, full.bid_response)
            ProtoAdapter.STRING.encodeWithTag(writer, 2, full.request_id)
        }.readByteArray()

        assertThrows(IllegalStateException::class.java) { RequestAdResponse.ADAPTER.decode(bytes) }
    }

    @Test
    fun anUnknownMediationNetworkIsKeptAndWrittenBack() {
        // Field 1 (mediation) as varint 7, field 2 (dsp) as "x".
        val bytes = byteArrayOf(0x08, 0x07, 0x12, 0x01, 'x'.code.toByte())

        val decoded = NetworkInfo.ADAPTER.decode(bytes)

        assertNull(decoded.mediation)
        assertEquals("x", decoded.dsp)
        assertEquals(ByteString.of(0x08, 0x07), decoded.unknownFields)
        assertEquals(decoded, NetworkInfo.ADAPTER.decode(NetworkInfo.ADAPTER.encode(decoded)))
    }
}
