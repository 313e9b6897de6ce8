package com.elrador.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.Intent;

import com.google.firebase.messaging.FcmBroadcastProcessor;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * FCM's calls into the app, delivered as FCM delivers them: an intent to the manifest's messaging
 * service, which handles it on its own thread.
 */
@RunWith(RobolectricTestRunner.class)
public class PushListenerServiceTest {
    private static final String NOTIFICATION = "com.elrador.cpp.AWSPinpointManager.callbackAWSPinpointManagerDidReceiveNotification";

    @Before
    public void start() throws Exception {
        AppProcess.start();
    }

    /**
     * Hands an intent to FCM's own path into the app, which starts the manifest's messaging service
     * with it; then runs the service as Android would.
     */
    static void deliver(Intent intent) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        new FcmBroadcastProcessor(app).process(intent.addFlags(Intent.FLAG_RECEIVER_FOREGROUND));
        Intent[] started = new Intent[1];
        AppProcess.await(() -> (started[0] = shadowOf(app).getNextStartedService()) != null);
        Class<? extends Service> service = Class.forName(started[0].getComponent().getClassName()).asSubclass(Service.class);
        Robolectric.buildService(service, started[0]).create().startCommand(0, 1);
    }

    static Intent campaignPush(String campaignId) {
        return new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("from", "000000000000")
                .putExtra("pinpoint.campaign.campaign_id", campaignId)
                .putExtra("pinpoint.campaign.treatment_id", "0")
                .putExtra("pinpoint.notification.title", "New level")
                .putExtra("pinpoint.notification.body", "Level 4 is open");
    }

    @Test
    public void newTokenIsRegisteredWithPinpoint() throws Exception {
        // The game asks for push before FCM has a token for it (here FCM has none to give).
        AWSPinpointManager.cpp_registerForRemoteNotifications();

        deliver(new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "fcm-token-1"));

        AppProcess.await(() -> "fcm-token-1".equals(AWSPinpointManager.getInstance().getNotificationClient().getDeviceToken()));
    }

    @Test
    public void campaignPushInFrontReachesTheGame() throws Exception {
        // No game call has made Pinpoint's manager yet: the push makes it.
        deliver(campaignPush("c-42"));

        AppProcess.await(() -> !AppProcess.natives().isEmpty());
        List<String> natives = AppProcess.natives();
        assertEquals(1, natives.size());
        assertTrue(natives.get(0), natives.get(0).startsWith(NOTIFICATION + "({"));
        assertTrue(natives.get(0), natives.get(0).contains("pinpoint.campaign.campaign_id=c-42"));
    }
}
