/*
 * Immutable holder for consent data: the TC and AC strings, version and applicability flags,
 * publisher country, enabled vendor, purpose and special-feature bit strings, and additional
 * vendors.
 */
package io.privonor.wave

data class PrivonorTCFModel(
  val tcString: String,
  val acString: String,
  val configVersion: Int?,
  val tcfPolicyVersion: Int?,
  val tcfApplies: Boolean?,
  val publisherCountryCode: String?,
  val purposeOneTreatment: Boolean?,
  val enabledVendorsBit: String,
  val enabledLegIntVendorsBit: String,
  val enabledPurposesBit: String,
  val enabledLegIntPurposesBit: String,
  val enabledSpecialFeaturesBit: String,
  val additionalVendors: Map<*, *>?
)
