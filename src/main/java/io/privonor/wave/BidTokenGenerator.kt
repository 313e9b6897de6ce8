/*
 * Builds a bid token by assembling an ad request from SDK context, device info, wrapper details
 * and consent values, encoding it, gzipping it and Base64-encoding the bytes. The result goes to
 * the caller's listener. On any exception the listener gets an empty string instead, and the error
 * is reported on the CPU executor. In every case the finally block logs a completion event with
 * per-stage timings.
 */
package io.privonor.wave

import android.util.Base64
import io.privonor.wave.BidTokenGenerationEvent.BidTokenGenerationCompletion
import io.privonor.wave.api.shared.wrapper.v1.Wrapper
import io.privonor.wave.api.ssp.service.v1.BidRequest
import io.privonor.wave.api.ssp.service.v1.Consent
import io.privonor.wave.api.ssp.service.v1.RequestAdRequest
import io.privonor.wave.dsp.ads.BiddingTokenListener
import io.privonor.wave.threading.cpuExecutor
import java.io.ByteArrayOutputStream
import java.util.UUID
import java.util.zip.GZIPOutputStream

class BidTokenGenerator(
    private val metadataRepository: PrivonorSdkContext,
    private val wrapperRepository: WrapperRepository,
    private val tcfRepository: TcfRepository,
    private val privonorAdsPrivacyPreferenceProvider: ConsentPreferences,
    private val deviceInfoProvider: DeviceInfoProvider,
    private val logService: SdkLogger,
    private val sentryReport: SentryReport,
) {
    /**
     * Calls the listener exactly once: with "" from the catch block, or with the token at the end
     * when no error was recorded.
     */
    fun generateBidToken(listener: BiddingTokenListener) {
        val start = DateUtils2.now()

        // These stay null until their stage is reached, so the finally block can leave the
        // durations of stages that never ran as null.
        var t1: Long? = null
        var t2: Long? = null
        var t3: Long? = null
        var tEnd: Long? = null
        var token = ""
        var errorMessage: String? = null
        try {
            val request = BidRequest(
                app = metadataRepository.app,
                device = deviceInfoProvider.getDevice(),
                user = metadataRepository.user,
            )

            val requestId = UUID.randomUUID().toString()
            val requestAdRequest = RequestAdRequest(
                bid_request = request,
                sdk = metadataRepository.sdk,
                session = metadataRepository.session,
                placement_config_id = "",
                request_id = requestId,
                ua = metadataRepository.ua,
                wrapper = Wrapper(
                    type = wrapperRepository.wrapperName,
                    version = wrapperRepository.wrapperVersion,
                ),
                timestamp = DateUtils2.toTimestamp(),
                consent = Consent(
                    tc_string = tcfRepository.getConsentString(),
                    do_not_sell = privonorAdsPrivacyPreferenceProvider.getDoNotSell(),
                    has_user_consent = privonorAdsPrivacyPreferenceProvider.getUserConsent(),
                    coppa = privonorAdsPrivacyPreferenceProvider.getCoppa(),
                ),
            )
            t1 = DateUtils2.now()
            val proto = requestAdRequest.encode()

            t2 = DateUtils2.now()
            val os = ByteArrayOutputStream()

            // The compressed bytes are read only after the inner use closes the GZIP stream, which
            // writes the gzip trailer; reading them earlier would yield an incomplete archive.
            val result = os.use {
                GZIPOutputStream(os)
                    .use {
                        it.write(proto)
                    }

                val gzipProto = os.toByteArray()

                t3 = DateUtils2.now()

                // URL-safe, single-line token
                gzipProto.let { Base64.encodeToString(it, Base64.URL_SAFE or Base64.NO_WRAP) }
            }
            token = result
            WaveLogger.logError("Created a request for PrivonorAds bid token: $requestAdRequest")
            WaveLogger.logError("Generated token: $token")
        } catch (e: Exception) {
            // The "No Message" fallback keeps errorMessage non-null after any exception, which
            // stops the final check from delivering a second callback.
            errorMessage = e.message ?: e.cause?.message ?: "No Message"
            cpuExecutor { sentryReport.report("ERROR_GENERATE_BID_TOKEN", e) }
            listener.onTokenReady("")
        } finally {
            tEnd = DateUtils2.now()

            // Reports how long each stage of the token generation took
            logService.log(
                BidTokenGenerationCompletion(
                    bidToken = token,
                    startTime = start,
                    payloadCreationTime = t1?.let { it - start },
                    serializationTime = t2?.let { it - (t1 ?: 0L) },
                    compressionTime = t3?.let { it - (t2 ?: 0L) },
                    totalTime = tEnd - start,
                    error = errorMessage,
                ),
            )
        }
        // This sits outside finally, so it runs only when the try block completed without an
        // exception.
        if (errorMessage == null) listener.onTokenReady(token)
    }

}
