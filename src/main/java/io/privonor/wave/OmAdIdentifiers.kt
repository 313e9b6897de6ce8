/*
 * Joins the ad id and the type's enum name with an underscore.
 */
package io.privonor.wave

internal fun buildOmAdId(adId: String, omAdType: OmAdType) = "${adId}_${omAdType.name}"
