package com.moloco.sdk.internal.services.init

import com.moloco.sdk.Init
import com.moloco.sdk.acm.recorder.MetricsRecorder
import com.moloco.sdk.publisher.MediationInfo

/**
 * Runs [initializer] under [SdkInitializer.TIMEOUT_MILLIS] and keeps the response it gives. A run
 * that times out keeps, and answers with, the response held before; a failure reaches the caller.
 */
class SdkInitServiceImpl(
    private val initializer: SdkInitializer,
    private val timeoutPolicy: InitTimeoutPolicy,
    private val metricsRecorder: MetricsRecorder,
) : SdkInitService {

    @Volatile
    private var response: Init.SDKInitResponse? = null
    private var appKey: String? = null
    private var mediationInfo: MediationInfo? = null

    override fun getInitResponse(): Init.SDKInitResponse? = response

    override suspend fun initialize(appKey: String, mediationInfo: MediationInfo): Init.SDKInitResponse? {
        this.appKey = appKey
        this.mediationInfo = mediationInfo
        return loadInitResponse()
    }

    /** Runs the initializer again for the app key last given; null before any. */
    override suspend fun loadInitResponse(): Init.SDKInitResponse? {
        val key = appKey ?: return null
        val loaded = timeoutPolicy.withTimeout(
            { initializer.init(key, mediationInfo, metricsRecorder) },
            SdkInitializer.TIMEOUT_MILLIS
        ) as Init.SDKInitResponse?
        if (loaded != null) response = loaded
        return response
    }
}
