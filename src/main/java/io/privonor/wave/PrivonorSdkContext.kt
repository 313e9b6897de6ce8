/*
 * Builds the app, SDK, session, user and user-acquisition values that callers read from one shared
 * context, and supplies the SDK hash and publisher id as a LogDispatcher. App and session are
 * built once on first read, while user, SDK and UA are rebuilt on every read. Until setSdkHash
 * runs, the SDK hash is empty and validSdkHash is null.
 */
package io.privonor.wave

import android.content.Context
import io.privonor.wave.api.shared.app.v1.App
import io.privonor.wave.api.shared.sdk.v1.SDK
import io.privonor.wave.api.shared.sdk.v1.Session
import io.privonor.wave.api.shared.ua.v1.UA
import io.privonor.wave.api.shared.user.v1.User
import io.privonor.wave.sdk.UserAcquisitionParameters
import java.util.concurrent.ConcurrentHashMap

class PrivonorSdkContext constructor(
    private val context: Context,
    private val sdkUtil: PackageInfoProvider,
    private val userRepository: UserDataStore,
    private val sharedPref: SharedPref,
    private val privonorManifest: PrivonorManifest
) : LogDispatcher {

    /**
     * Set only by setSdkHash; read through sdk, which turns null into an empty string.
     */
    private var sdkHash: String? = null

    /**
     * Built on first read of app and reused afterwards.
     */
    private val appLazy = lazy {
        App(
            ver = sdkUtil.getVersionName(),
            bundle = context.packageName,
            version_code = sdkUtil.getVersionCode(),
            installation_source = sdkUtil.getInstallationSource(),
        )
    }

    /**
     * The install id is captured on first read of session, and later repository changes do not
     * show here.
     */
    private val sessionLazy = lazy {
        Session(
            id = userRepository.installId
        )
    }

    /**
     * A new User from the repository on every read.
     */
    val user: User
        get() = userRepository.createUser()

    val sdk: SDK
        get() = SDK(
            hash = sdkHash ?: "",
            version = "1.5.0",
            version_code = 105000L
        )

    val session: Session
        get() = sessionLazy.value

    private val uaCache: ConcurrentHashMap<String, Any> = ConcurrentHashMap()

    /**
     * The value set through setUaParameters wins; otherwise this falls back to the repository,
     * which may give null.
     */
    val uaParameters: UserAcquisitionParameters?
        get() = uaCache[UA_PARAMETERS_OBJECT_CACHE_KEY] as? UserAcquisitionParameters ?: userRepository.userAcquisitionParameters

    /**
     * Null unless the hash is one or more ASCII letters or digits, so "ab12" passes and "ab-12"
     * gives null.
     */
    val validSdkHash: String?
        get() = sdk.hash.takeIf { "[A-Za-z0-9]+".toRegex().matches(it) }

    /**
     * Null when there are no UA parameters; a missing channel or network becomes an empty string,
     * while sub id passes through unchanged.
     */
    val ua: UA?
        get() = uaParameters?.let {
            UA(
                channel = it.channel ?: "",
                network = it.network ?: "",
                sub_id = it.subId,
                installed_at = DateUtils2.toTimestamp(it.installedAtMilli)
            )
        }

    val app: App
        get() = appLazy.value

    /**
     * The cache is written first so uaParameters returns the new value right away, and the
     * repository then keeps it.
     */
    fun setUaParameters(uaParams: UserAcquisitionParameters) {
        uaCache[UA_PARAMETERS_OBJECT_CACHE_KEY] = uaParams
        userRepository.setUserAcquisitionParameters(uaParams)
    }

    val manifestSdkHash: String?
        get() = privonorManifest.sdkHash

    override fun sdkHash(): String? = validSdkHash

    override fun publisherId(): String? = privonorManifest.publisherId

    /**
     * Uses the given hash, then the manifest hash; if both are null, it logs an error and stores
     * an empty string, which validSdkHash reports as null.
     */
    override fun setSdkHash(hash: String?) {
        sdkHash = hash
            ?: privonorManifest.sdkHash
                ?: run {
                    WaveLogger.logError(
                        "Missing Sdk Hash",
                        AdError(
                            """
                    Make sure you add your sdk hash to manifest file
                    as meta data for this key: 'io.privonor.wave.sdk.hash'
                    """
                        )
                    )
                    ""
                }
    }

    /**
     * Carries the same version code literal as sdk.
     */
    val userAgent: String
        get() = "Android/105000"

    companion object {

        private const val UA_PARAMETERS_OBJECT_CACHE_KEY =
            "io.privonor.wave.UA_PARAMETERS_OBJECT"
    }
}
