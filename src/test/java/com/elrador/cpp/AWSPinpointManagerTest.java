package com.elrador.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AppOpsManager;
import android.content.Context;

import com.amazonaws.mobileconnectors.pinpoint.PinpointManager;
import com.amazonaws.mobileconnectors.pinpoint.targeting.endpointProfile.EndpointProfile;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The game's Pinpoint calls. Pinpoint's server is not here: the endpoint profile is built on the
 * device and its upload fails in the client (no Cognito identity is configured).
 */
@RunWith(RobolectricTestRunner.class)
public class AWSPinpointManagerTest {
    @Before
    public void start() throws Exception {
        AppProcess.start();
    }

    private static EndpointProfile endpoint() throws Exception {
        Field manager = AWSPinpointManager.class.getDeclaredField("manager");
        manager.setAccessible(true);
        return ((PinpointManager) manager.get(AWSPinpointManager.getInstance())).getTargetingClient().currentEndpoint();
    }

    @Test
    public void gameCallsFillTheEndpointProfile() throws Exception {
        AWSPinpointManager.cpp_setUserId("player-7");
        AWSPinpointManager.cpp_addAttribute("levels", List.of("3", "4"));
        AWSPinpointManager.cpp_addMetricForKey("coins", 120.5);

        EndpointProfile endpoint = endpoint();
        assertEquals("player-7", endpoint.getUser().getUserId());
        assertEquals(List.of("3", "4"), endpoint.getAttribute("levels"));
        assertEquals(120.5, endpoint.getMetric("coins"), 0);
    }

    @Test
    public void notificationsEnabledFollowsTheDevice() {
        assertTrue(AWSPinpointManager.cpp_areNotificationsEnabled());
        Context app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OP_POST_NOTIFICATION,
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_IGNORED);
        assertFalse(AWSPinpointManager.cpp_areNotificationsEnabled());
    }
}
