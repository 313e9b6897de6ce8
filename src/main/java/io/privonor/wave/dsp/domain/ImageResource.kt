/*
 * An ad resource for an image, prefetched on construction by the base class.
 */
package io.privonor.wave.dsp.domain

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ImageResource(
    url: String,
    adId: String
) : AdResource(url, adId)
