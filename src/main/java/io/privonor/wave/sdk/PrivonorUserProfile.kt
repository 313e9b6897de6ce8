/*
 * User gender and birth year, both optional, defaulting to UNKNOWN and null.
 */
package io.privonor.wave.sdk

data class PrivonorUserProfile @JvmOverloads constructor(
    val gender: PrivonorGender = PrivonorGender.UNKNOWN,
    val birthYear: Int? = null
)
