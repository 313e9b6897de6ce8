package com.linkedin.audiencenetwork.networking.internal

import com.linkedin.audiencenetwork.SdkRule
import com.linkedin.audiencenetwork.core.auth.AccessToken
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VolleyNetworkServiceImplTest {
    @get:Rule
    val sdk = SdkRule()

    @Test
    fun aCachedModelIsReturnedUntilItsTtlHasPassed() {
        val network = sdk.initialize().networkService()
        val fresh = AccessToken("fresh", expiresInSeconds = 3600, issuedAtInMillis = System.currentTimeMillis())
        val expired = AccessToken("expired", expiresInSeconds = 1, issuedAtInMillis = 0)

        network.putDataModelInCache("fresh", AccessToken.serializer(), fresh, fresh.expirationTimeInMillis())
        network.putDataModelInCache("expired", AccessToken.serializer(), expired, expired.expirationTimeInMillis())

        assertEquals(fresh, network.getCachedDataModel("fresh", AccessToken.serializer()))
        assertNull(network.getCachedDataModel("expired", AccessToken.serializer()))
    }
}
