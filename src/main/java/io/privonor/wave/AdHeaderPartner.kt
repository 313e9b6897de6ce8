/*
 * Header row expressed as a NamedKeyValue with fixed id -9999.
 */
package io.privonor.wave

data class AdHeaderPartner(
    val isAllEnabled: Boolean,
    val switchTitle: String,
    val description: String,
    val partnerHeaderText: String
) : NamedKeyValue(-9999,
    partnerHeaderText, switchTitle, isAllEnabled)
