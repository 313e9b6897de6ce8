package com.elrador.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.Intent;
import android.os.Looper;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * FCM's calls into the app, delivered as FCM delivers them: through FCM's receiver and library to the
 * manifest's messaging service, which handles them on its own thread.
 */
@RunWith(RobolectricTestRunner.class)
public class PushListenerServiceTest {
    private static final String NOTIFICATION = "com.elrador.cpp.AWSPinpointManager.callbackAWSPinpointManagerDidReceiveNotification";

    @Before
    public void start() throws Exception {
        AppProcess.start();
    }

    @Test
    public void newTokenIsRegisteredWithPinpoint() throws Exception {
        // The game asks for push before FCM has a token for it (here FCM has none to give).
        AWSPinpointManager.cpp_registerForRemoteNotifications();

        AppProcess.fcmEvent(new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "fcm-token-1"));

        AppProcess.await(() -> "fcm-token-1".equals(AWSPinpointManager.getInstance().getNotificationClient().getDeviceToken()));
    }

    @Test
    public void campaignPushInFrontReachesTheGame() throws Exception {
        // No game call has made Pinpoint's manager yet: the push makes it.
        AppProcess.push(AppProcess.campaignPush("c-42"));

        AppProcess.await(() -> !AppProcess.natives().isEmpty());
        List<String> natives = AppProcess.natives();
        assertEquals(1, natives.size());
        assertTrue(natives.get(0), natives.get(0).startsWith(NOTIFICATION + "({"));
        assertTrue(natives.get(0), natives.get(0).contains("pinpoint.campaign.campaign_id=c-42"));
    }

    @Test
    public void otherPushesDoNotReachTheGame() throws Exception {
        Service service = AppProcess.push(new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("from", "000000000000").putExtra("level", "4"));

        AppProcess.await(() -> shadowOf(service).isStoppedBySelf());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(), AppProcess.natives());
    }
}
