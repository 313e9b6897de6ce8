package com.linkedin.audiencenetwork.core

/**
 * [CoreService] and [AdsService] implement this.
 * @suppress
 */
interface Service {
    /**
     * Initializes this service.
     *
     * [complete] will be called when initialization is complete, with use of the result being
     * optional. [complete] may be called on any thread.
     */
    fun initialize(complete: (Boolean) -> Unit)

    /**
     * Shutdown helpers check this to skip the placeholder initialization when it is already true.
     */
    fun isInitialized(): Boolean

    /**
     * Shuts the service down
     */
    fun shutdown()
}
