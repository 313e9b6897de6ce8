/*
 * Describes the fullscreen presentation settings as an immutable tree: UIOptions holds a required
 * Video and EndCard, and both of these can carry a SkipButton. Each class marked @JsonClass is
 * read and written by the matching adapter class in this package.
 */
package io.privonor.wave.dsp.domain.fullscreen

import com.squareup.moshi.JsonClass
import io.privonor.wave.dsp.domain.ImageResource

@JsonClass(generateAdapter = true)
data class UIOptions(val video: Video, val endCard: EndCard) {

    @JsonClass(generateAdapter = true)
    data class EndCard(val hide: Boolean, val skipButton: SkipButton?)

    @JsonClass(generateAdapter = true)
    data class SkipButton(val type: SkipType, val timeout: Long?) {
        enum class SkipType {
            FAST_FORWARD,
            SKIP,
            CLOSE
        }
    }

    @JsonClass(generateAdapter = true)
    data class Video(
        val installButton: UIOptions.Video.InstallButton?,
        val skipButton: UIOptions.SkipButton?,
        val completionType: UIOptions.Video.CompletionType?,
    ) {

        /**
         * Moshi maps these constants by their exact names, so a completionType string must spell
         * one of them.
         */
        enum class CompletionType { SKIP, LOOP, FREEZE }

        @JsonClass(generateAdapter = true)
        data class InstallButton(val icon: ImageResource, val timeout: Long)
    }
}
