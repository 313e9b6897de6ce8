/*
 * Persists user identity, profile and acquisition values in a key-value store and builds a User
 * record from them. Getters read the store on every access, except userId and installId, which
 * lazy computes once per instance. Setters skip null, empty or unknown inputs, so earlier stored
 * values are kept rather than cleared.
 */
package io.privonor.wave

import io.privonor.wave.api.shared.user.v1.User
import io.privonor.wave.sdk.PrivonorGender
import io.privonor.wave.sdk.PrivonorUserProfile
import io.privonor.wave.sdk.UserAcquisitionParameters
import java.util.Date
import java.util.UUID

class UserDataStore(
    private val prefRepository: RemoteConfig
) {
    /**
     * On first access reads the stored id; if none exists, generates a random UUID and saves it so
     * the same id is returned after restarts.
     */
    val userId: String by lazy { loadOrCreateUserId() }

    /**
     * Not stored, so each UserDataStore instance gets its own random UUID.
     */
    val installId: String by lazy { UUID.randomUUID().toString() }

    val externalUserId: String?
        get() = prefRepository.getString(KEY_EXTERNAL_USER_ID)


    val userAcquisitionParameters: UserAcquisitionParameters?
        get() {
            val channelId = prefRepository.getString(KEY_UA_PARAMS_CHANNEL)
            val network = prefRepository.getString(KEY_UA_PARAMS_NETWORK)
            val subId = prefRepository.getString(KEY_UA_PARAMS_SUB_ID)
            val installedAt = prefRepository.getLong(KEY_UA_PARAMS_INSTALLED_AT, 0L)
            // Any single stored field is enough: only a network stored gives an object with null
            // channel, subId and installedAt, while nothing stored gives null.
            return if (
                !channelId.isNullOrEmpty() ||
                !network.isNullOrEmpty() ||
                !subId.isNullOrEmpty() ||
                installedAt != 0L
            ) {
                // An installedAt of 0 (the missing default) or below becomes null; a positive
                // value becomes a Date from epoch millis.
                UserAcquisitionParameters(
                    network = network,
                    channel = channelId,
                    subId = subId,
                    installedAt = installedAt.takeIf { it > 0 }?.let { Date(it) }
                )
            } else {
                null
            }
        }

    val gender: String?
        get() = prefRepository.getString(KEY_GENDER)

    val yearOfBirth: Int?
        get() {
            // -1 marks a missing value; anything not above 0, including a 0 that setYearOfBirth
            // accepts, reads back as null.
            val yob = prefRepository.getInt(KEY_YOB, -1)
            return if (yob > 0) yob else null
        }

    fun createUser() = User(
        id = userId,
        yob = yearOfBirth,
        gender = gender,
        ext = User.Ext(
            external_user_id = externalUserId
        )
    )

    private fun loadOrCreateUserId(): String {
        val userId = prefRepository.getString(KEY_USER_ID)
        if (userId == null) {
            val newUserId = UUID.randomUUID().toString()
            prefRepository.putString(KEY_USER_ID, newUserId)
            return newUserId
        } else {
            return userId
        }
    }

    fun setExternalUserId(userId: String?) {
        // Null or empty input leaves any previously stored external id in place.
        if (userId.isNullOrEmpty()) {
            return
        }
        prefRepository.putString(KEY_EXTERNAL_USER_ID, userId)
    }

    private fun setGender(gender: PrivonorGender) {
        // UNKNOWN is never written, so an earlier known gender stays stored.
        if (gender == PrivonorGender.UNKNOWN) {
            return
        }
        prefRepository.putString(KEY_GENDER, gender.gender)
    }

    fun setUserAcquisitionParameters(uaParams: UserAcquisitionParameters) {
        // Each field is written only when non-null, so a partial update keeps the stored values of
        // the other fields.
        uaParams.channel?.let { channel ->
            prefRepository.putString(KEY_UA_PARAMS_CHANNEL, channel)
        }
        uaParams.network?.let { network ->
            prefRepository.putString(KEY_UA_PARAMS_NETWORK, network)
        }
        uaParams.subId?.let { subId ->
            prefRepository.putString(KEY_UA_PARAMS_SUB_ID, subId)
        }
        if (uaParams.installedAt != null) {
            // Writes installedAtMilli, which the getter turns back into a Date.
            prefRepository.putLong(KEY_UA_PARAMS_INSTALLED_AT, uaParams.installedAtMilli)
        }
    }

    private fun setYearOfBirth(yob: Int?) {
        if (yob != null && yob >= 0) {
            prefRepository.putInt(KEY_YOB, yob)
        }
    }

    /**
     * A null profile writes nothing; otherwise gender and birth year are applied with their own
     * skip rules.
     */
    fun setUserProfile(userProfile: PrivonorUserProfile?) {
        userProfile?.let {
            setGender(it.gender)
            setYearOfBirth(it.birthYear)
        }
    }

    companion object {
        const val KEY_USER_ID = "io.privonor.wave.USER_ID"
        const val KEY_EXTERNAL_USER_ID = "io.privonor.wave.EXTERNAL_USER_ID"

        const val KEY_UA_PARAMS_CHANNEL = "io.privonor.wave.UA_PARAMETERS_CHANNEL"
        const val KEY_UA_PARAMS_NETWORK = "io.privonor.wave.UA_PARAMETERS_NETWORK"
        const val KEY_UA_PARAMS_SUB_ID = "io.privonor.wave.UA_PARAMETERS_SUBID"
        const val KEY_UA_PARAMS_INSTALLED_AT = "io.privonor.wave.UA_PARAMETERS_INSTALLEDAT"

        private const val KEY_GENDER = "io.privonor.wave.USER_GENDER"
        private const val KEY_YOB = "io.privonor.wave.USER_YOB"
    }
}
