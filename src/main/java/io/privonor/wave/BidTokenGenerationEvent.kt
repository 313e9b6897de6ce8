/*
 * Describes a bid token generation outcome as an event that carries a fixed log message and can
 * turn its fields into an Extra map of named values. The completion case always records the token
 * and the total time, and adds each timing and the error only when it is not null.
 */
package io.privonor.wave

import io.privonor.wave.api.shared.extra.v1.Extra
import io.privonor.wave.api.shared.sdk_log_message.v1.SDKLogMessage

/**
 * The constructor is private, so only the nested subclasses can create events, and each one fixes
 * its own logMessage.
 */
sealed class BidTokenGenerationEvent private constructor(val logMessage: SDKLogMessage) {

    abstract fun toExtra(): Extra


    data class BidTokenGenerationCompletion(
        private val bidToken: String,
        private val startTime: Long?,
        private val payloadCreationTime: Long?,
        private val serializationTime: Long?,
        private val compressionTime: Long?,
        private val totalTime: Long,
        private val error: String?
    ) : BidTokenGenerationEvent(SDKLogMessage.BID_TOKEN_CREATED) {

        override fun toExtra(): Extra {
            // An absent timing adds no key at all rather than a null value. For example, a
            // completion with only totalTime 120 and no error yields just BidToken and TotalTime.
            return mutableMapOf<String, Extra.ExtraValue>().apply {
                this["BidToken"] = ExtraValues.of(bidToken)

                startTime?.also {
                    this["CreationStartTime"] = ExtraValues.of(it)
                }
                payloadCreationTime?.also {
                    this["PayloadCreationTime"] = ExtraValues.of(it)
                }
                serializationTime?.also {
                    this["SerializationTime"] = ExtraValues.of(it)
                }
                compressionTime?.also {
                    this["CompressionTime"] = ExtraValues.of(it)
                }
                this["TotalTime"] = ExtraValues.of(totalTime)

                error?.also {
                    this["Error"] = ExtraValues.of(it)
                }
            }.run {
                Extra(this)
            }
        }
    }
}
