/*
 * Extra ad partner whose id, key, name and switch flag feed NamedKeyValue; the remaining fields
 * stay local.
 */
package io.privonor.wave

data class AdditionalAdPartner(
    val additionalId: Int,
    val additionalKey: String,
    val additionalName: String,
    val privacyPolicyButtonText: String,
    val pp: String,
    val additionalSwitchEnabled: Boolean,
    val isGoogle: Boolean
) : NamedKeyValue(additionalId, additionalKey, additionalName, additionalSwitchEnabled)
