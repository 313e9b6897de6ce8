package com.linkedin.audiencenetwork.core.networking

import androidx.annotation.OpenForTesting

open class HttpRequestBody(
    val contentType: String,
    // Made this a lambda to make the call to generate the content to be logged lazy.
    // Call to just log the body should not cause performance overhead.
    val contentBlock: () -> String
) {

    @get:OpenForTesting
    var printContent = false

    /**
     * Returns an empty string unless printContent is true and the content is non-empty, so
     * contentBlock runs only when printing is enabled.
     */
    override fun toString(): String {
        if (printContent) {
            val content = contentBlock()
            if (content.isNotEmpty()) {
                return "--data $'$content\'"
            }
        }
        return ""
    }
}
