package io.privonor.wave

/** The ids that identify this app to the SDK's servers (PrivonorSdkContext holds them). */
interface LogDispatcher {
    fun sdkHash(): String?
    fun publisherId(): String?
    fun setSdkHash(hash: String?)
}
