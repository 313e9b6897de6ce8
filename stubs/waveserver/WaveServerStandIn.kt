package waveserver

import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import io.privonor.wave.api.billing_tracker.service.v1.NotifyRequest
import io.privonor.wave.api.config.service.v1.Config
import io.privonor.wave.api.config.service.v1.ConfigRequest
import io.privonor.wave.api.config.service.v1.TCF
import io.privonor.wave.api.event_tracker.service.v1.TrackRequest
import io.privonor.wave.api.external_events.service.v3.ExternalEventRequest
import io.privonor.wave.api.inspect.service.v1.InspectEvent
import io.privonor.wave.api.sdk_logs.service.v2.SDKLogRequest
import io.privonor.wave.api.shared.advanced_bidding.v1.AdvancedBidding
import io.privonor.wave.api.shared.bidding.v1.BidderInfo
import io.privonor.wave.api.shared.billing.v1.AuctionBillingEncrypted
import io.privonor.wave.api.shared.placement.v1.Placement
import io.privonor.wave.api.shared.placement.v1.PlacementType
import io.privonor.wave.api.ssp.service.v1.BidResponse
import io.privonor.wave.api.ssp.service.v1.GetAdmRequest
import io.privonor.wave.api.ssp.service.v1.RequestAdRequest
import io.privonor.wave.api.ssp.service.v1.RequestAdResponse
import io.privonor.wave.api.user_statistics.service.v1.Event
import okio.Buffer
import okio.ByteString.Companion.encodeUtf8
import okio.GzipSource
import okio.buffer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URI
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Stands in for the io.privonor.wave SDK's server (its config service, SSP, event tracker and logs),
 * which is not here: a plain gRPC server on this machine's loopback. To a plain-text address the
 * SDK's Wire client speaks gRPC over HTTP/1.1 (OkHttp's protocol for cleartext): each call is a POST to
 * /<service>/<method> with one framed message, answered with one framed message and its
 * grpc-status. The stand-in reads each message with its ADAPTER and answers from it:
 * - ssp.service.v1.SSPService/RequestAd: a new auction for the requested placement, of the type
 *   the stand-in was told for it ([placement]); its ids are made here, its markup is HTML that names
 *   the placement, the request and the banner size the request asks for (or, for a placement told
 *   to serve video, VAST: one linear creative of 10 s whose media file is named after the auction
 *   on this address; no file is served there, so the SDK's download of it fails and its player
 *   streams from the address, which the tests' player, Robolectric's VideoView, does not read), the
 *   bidder is the SDK's own DSP; a placement it was not told of gets NOT_FOUND.
 * - ssp.service.v1.SSPService/GetAdm: the ad of an auction that it opened (the auction id is the
 *   DSP's bid token), NOT_FOUND for any other.
 * - event_tracker.service.v1.EventTrackerService/Notify: kept ([tracked]), answered empty.
 * - billing_tracker.service.v1.BillingTrackerService/Notify: the billing of an auction that it opened
 *   (its sealed price holds the auction id here) is kept ([billed]) and answered empty; NOT_FOUND
 *   for any other.
 * - config.service.v1.ConfigService/RequestConfig: the app's [config], whose TCF names as its
 *   config_url the CMP's vendor list, which the stand-in serves at [VENDOR_LIST] (the data file
 *   vendor-list.json beside it, in the form the SDK reads).
 * - The LogEvent calls of user_statistics.service.v1.UserStatisticsService,
 *   external_events.service.v3.ExternalEventsService and inspect.service.v1.InspectService, and
 *   sdk_logs.service.v2.SDKLogsService/Log: kept ([logged]), answered empty.
 * Any other path: UNIMPLEMENTED. Every path called is kept ([calls]).
 * The SDK reaches it through the system property io.privonor.wave.serverUrl (ProgrammaticEnvironment),
 * which the tests' JVM gets from surefire: the stand-in listens on that address's port.
 */
class WaveServerStandIn(private val url: String) {
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), URI(url).port), 0)
    private val placementTypes = ConcurrentHashMap<String, PlacementType>()
    private val auctions = ConcurrentHashMap<String, RequestAdResponse>()
    private val videoPlacements = ConcurrentHashMap.newKeySet<String>()

    /** The paths called, in order. */
    val calls: MutableList<String> = CopyOnWriteArrayList()

    /** The events that the SDK tracked. */
    val tracked: MutableList<TrackRequest> = CopyOnWriteArrayList()

    /** The auctions whose billing the SDK notified. */
    val billed: MutableList<String> = CopyOnWriteArrayList()

    /** The events and logs that the SDK sent to its statistics, external events, inspect and logs services. */
    val logged: MutableList<Message<*, *>> = CopyOnWriteArrayList()

    /**
     * The app's config that RequestConfig answers: what a run or test sets, the message's defaults
     * otherwise. Its TCF (one is added where there is none) names the vendor list served here.
     */
    var config = Config()

    init {
        server.createContext("/", ::handle)
        server.start()
    }

    /** The placement serves ads of this type from now on. */
    fun placement(id: String, type: PlacementType) {
        placementTypes[id] = type
    }

    /** The placement serves VAST video ads of this type from now on. */
    fun videoPlacement(id: String, type: PlacementType) {
        placement(id, type)
        videoPlacements += id
    }

    /** Opens an auction for the placement as a bidder would, and gives its id (a bid token for GetAdm). */
    fun openAuction(placementId: String, type: PlacementType): String {
        placement(placementId, type)
        return newAd(placementId, type, UUID.randomUUID().toString(), null, null, false).bid_response.id
    }

    fun stop() = server.stop(0)

    private fun newAd(placementId: String, type: PlacementType, requestId: String, w: Int?, h: Int?, test: Boolean?): RequestAdResponse {
        val auctionId = UUID.randomUUID().toString()
        val size = if (w != null && h != null) " ${w}x$h" else ""
        val response = RequestAdResponse(
            bid_response = BidResponse(
                id = auctionId,
                adm = if (placementId in videoPlacements) vast(auctionId, placementId) else
                    "<html><body><div id=\"ad\">${type.name}$size ad for $placementId, request $requestId</div></body></html>",
                cid = "campaign-$placementId",
                crid = "creative-$auctionId",
                bid_id = "bid-$auctionId",
                imp_id = "imp-$auctionId",
                bidder = BidderInfo(name = "privonor", advanced_bidding = AdvancedBidding.PRIVONOR),
                billing = AuctionBillingEncrypted(
                    price = auctionId.encodeUtf8(),
                    margin_on_dsp = auctionId.encodeUtf8(),
                    margin_on_publisher = auctionId.encodeUtf8(),
                ),
                w = w,
                h = h,
            ),
            request_id = requestId,
            placement = Placement(id = placementId, type = type),
            is_test_user = test,
        )
        auctions[auctionId] = response
        return response
    }

    private fun vast(auctionId: String, placementId: String) = """
        <VAST version="3.0"><Ad id="$auctionId"><InLine>
          <AdSystem>stand-in</AdSystem><AdTitle>Video ad for $placementId</AdTitle>
          <Creatives><Creative><Linear>
            <Duration>00:00:10</Duration>
            <MediaFiles><MediaFile type="video/mp4" width="720" height="1280">${url.trimEnd('/')}/media/$auctionId.mp4</MediaFile></MediaFiles>
          </Linear></Creative></Creatives>
        </InLine></Ad></VAST>
    """.trimIndent()

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        calls += path
        try {
            val body = Buffer().readFrom(exchange.requestBody)
            when (path) {
                VENDOR_LIST -> {
                    val list = WaveServerStandIn::class.java.getResourceAsStream("vendor-list.json")!!.use { it.readBytes() }
                    exchange.responseHeaders.add("Content-Type", "application/json")
                    exchange.sendResponseHeaders(200, list.size.toLong())
                    exchange.responseBody.write(list)
                }
                "/config.service.v1.ConfigService/RequestConfig" -> {
                    read(body, ConfigRequest.ADAPTER)
                    val tcf = (config.tcf ?: TCF()).copy(config_url = url.trimEnd('/') + VENDOR_LIST)
                    answer(exchange, Config.ADAPTER, config.copy(tcf = tcf))
                }
                "/user_statistics.service.v1.UserStatisticsService/LogEvent" -> log(exchange, read(body, Event.ADAPTER))
                "/external_events.service.v3.ExternalEventsService/LogEvent" -> log(exchange, read(body, ExternalEventRequest.ADAPTER))
                "/inspect.service.v1.InspectService/LogEvent" -> log(exchange, read(body, InspectEvent.ADAPTER))
                "/sdk_logs.service.v2.SDKLogsService/Log" -> log(exchange, read(body, SDKLogRequest.ADAPTER))
                "/ssp.service.v1.SSPService/RequestAd" -> {
                    val request = read(body, RequestAdRequest.ADAPTER)
                    val type = placementTypes[request.placement_config_id]
                        ?: return status(exchange, NOT_FOUND, "no placement ${request.placement_config_id}")
                    val banner = request.bid_request.banner
                    answer(exchange, RequestAdResponse.ADAPTER, newAd(request.placement_config_id, type, request.request_id, banner?.w, banner?.h, request.bid_request.test))
                }
                "/ssp.service.v1.SSPService/GetAdm" -> {
                    val request = read(body, GetAdmRequest.ADAPTER)
                    val ad = auctions[request.auction_id] ?: return status(exchange, NOT_FOUND, "no auction ${request.auction_id}")
                    answer(exchange, RequestAdResponse.ADAPTER, ad)
                }
                "/event_tracker.service.v1.EventTrackerService/Notify" -> {
                    tracked += read(body, TrackRequest.ADAPTER)
                    answer(exchange, ProtoAdapter.EMPTY, Unit)
                }
                "/billing_tracker.service.v1.BillingTrackerService/Notify" -> {
                    val auctionId = read(body, NotifyRequest.ADAPTER).billing.price.utf8()
                    if (!auctions.containsKey(auctionId)) return status(exchange, NOT_FOUND, "no auction $auctionId")
                    billed += auctionId
                    answer(exchange, ProtoAdapter.EMPTY, Unit)
                }
                else -> status(exchange, UNIMPLEMENTED, "no method $path")
            }
        } catch (e: Exception) {
            status(exchange, INVALID_ARGUMENT, e.toString())
        } finally {
            exchange.close()
        }
    }

    private fun log(exchange: HttpExchange, message: Message<*, *>) {
        logged += message
        answer(exchange, ProtoAdapter.EMPTY, Unit)
    }

    /** One message: a compressed flag (gzip when 1), its length, then the message. */
    private fun <M> read(body: Buffer, adapter: ProtoAdapter<M>): M {
        val compressed = body.readByte().toInt() == 1
        val message = Buffer().also { it.write(body, body.readInt().toLong()) }
        return adapter.decode(if (compressed) GzipSource(message).buffer() else message)
    }

    private fun <M> answer(exchange: HttpExchange, adapter: ProtoAdapter<M>, message: M) {
        val encoded = adapter.encodeByteString(message)
        val frame = Buffer().writeByte(0).writeInt(encoded.size).write(encoded).readByteArray()
        exchange.responseHeaders.add("Content-Type", "application/grpc")
        exchange.responseHeaders.add("grpc-status", "0")
        exchange.sendResponseHeaders(200, frame.size.toLong())
        exchange.responseBody.write(frame)
    }

    private fun status(exchange: HttpExchange, code: Int, message: String) {
        exchange.responseHeaders.add("Content-Type", "application/grpc")
        exchange.responseHeaders.add("grpc-status", "$code")
        exchange.responseHeaders.add("grpc-message", message)
        exchange.sendResponseHeaders(200, -1)
    }

    private companion object {
        /** The path of the CMP's vendor list. */
        const val VENDOR_LIST = "/cmp/vendor-list.json"
        const val INVALID_ARGUMENT = 3
        const val NOT_FOUND = 5
        const val UNIMPLEMENTED = 12
    }
}
