package com.linkedin.audiencenetwork.core.internal

import android.Manifest
import android.content.ComponentCallbacks2
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import com.linkedin.audiencenetwork.SdkRule
import com.linkedin.audiencenetwork.SdkRule.Companion.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork

@RunWith(RobolectricTestRunner::class)
class CoreServiceImplTest {
    @get:Rule
    val sdk = SdkRule()

    @Test
    fun networkChangesAndBackgroundingReachTheirCallbacks() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE)
        val coreService = sdk.initialize().coreService()
        val connectivity = shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        val available = mutableListOf<Network>()
        val listener = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                available += network
            }
        }

        coreService.addNetworkCallback(listener)
        val network = ShadowNetwork.newInstance(7)
        connectivity.networkCallbacks.forEach { it.onAvailable(network) }
        assertEquals(listOf(network), available)
        coreService.removeNetworkCallback(listener)
        assertTrue(connectivity.networkCallbacks.isEmpty())

        var backgrounded = 0
        coreService.addAppComponentCallback { backgrounded++ }
        app.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW)
        app.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN)
        await { backgrounded > 0 }
        Thread.sleep(100)
        assertEquals(1, backgrounded)
    }
}
