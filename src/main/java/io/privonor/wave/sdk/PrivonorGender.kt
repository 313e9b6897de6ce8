package io.privonor.wave.sdk

/**
 * The constants representing gender of a user
 *
 *
 * Genders:
 *  * MALE represents 'M'
 *  * FEMALE represents 'F'
 *  * OTHER represents 'O'
 *  * UNKNOWN represents no value
 */
enum class PrivonorGender(internal val gender: String?) {
    MALE("M"),
    FEMALE("F"),
    OTHER("O"),
    UNKNOWN(null);

    companion object {
        fun fromValue(gender: String?): PrivonorGender {
            // Matching is case-sensitive: null, "m" or any other code gives UNKNOWN, whose own
            // code is null.
            return when (gender) {
                "M" -> MALE
                "F" -> FEMALE
                "O" -> OTHER
                else -> UNKNOWN
            }
        }
    }
}
