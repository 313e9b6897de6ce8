package io.privonor.wave.dsp.domain

import io.privonor.wave.JsonClass

/**
 * Both properties are required and non-null, enforced by ImageResourceJsonAdapter.
 */
@JsonClass
class ImageResource(
    url: String,
    adId: String
) : AdResource(url, adId)
