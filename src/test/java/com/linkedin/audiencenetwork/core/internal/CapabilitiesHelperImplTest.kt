package com.linkedin.audiencenetwork.core.internal

import android.Manifest
import com.linkedin.audiencenetwork.SdkRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CapabilitiesHelperImplTest {
    @get:Rule
    val sdk = SdkRule()

    @Test
    fun permissionsAnswerGrantedOrNot() {
        val helper = sdk.initialize().capabilitiesHelper()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        app.grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE)
        app.denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACTIVITY_RECOGNITION)

        assertEquals(true, helper.isPermissionGranted(Manifest.permission.ACCESS_NETWORK_STATE))
        assertEquals(false, helper.isPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION))
        assertEquals(false, helper.isPermissionGranted(Manifest.permission.ACTIVITY_RECOGNITION))
        assertEquals(false, helper.isPermissionGranted("ACCESS_NETWORK_STATE"))
        assertEquals(false, helper.isPermissionGranted(""))
    }
}
