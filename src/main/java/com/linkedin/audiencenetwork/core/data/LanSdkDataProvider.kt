package com.linkedin.audiencenetwork.core.data

/**
 * An interface to collect user's device info.
 */
interface LanSdkDataProvider {
    /**
     * Gets the configured LanSdkClient.
     *
     * @return The configured LanSdkClient
     */
    fun getLanSdkClient(): LanSdkClient

    /**
     * Gets the configured LanSdkClient in JSON format.
     *
     * @return The configured LanSdkClient in JSON format
     */
    fun getLanSdkClientInJSONFormat(): String

    /**
     * Gets the configured LanSdkDevice.
     *
     * @return The configured LanSdkDevice
     */
    fun getLanSdkDevice(): LanSdkDevice

    /**
     * Gets the configured LanSdkPublisher.
     *
     * @return The configured LanSdkPublisher
     */
    fun getLanSdkPublisher(): LanSdkPublisher

    /**
     * Gets the configured MobilePublisher.
     *
     * @return The configured MobilePublisher
     */
    fun getMobilePublisher(): MobilePublisher
}
