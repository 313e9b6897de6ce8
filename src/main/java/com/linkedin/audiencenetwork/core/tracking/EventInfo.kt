/*
 * Serializable event and topic names; sdkId is written under the key "appId" and has a fixed
 * default.
 */
package com.linkedin.audiencenetwork.core.tracking

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventInfo(
    @SerialName("appId")
    val sdkId: String = "com.linkedin.android.LinkedinAudienceNetwork",
    val eventName: String,
    val topicName: String,
)
