package com.amazonaws.mobileconnectors.pinpoint.targeting.notification;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import com.elrador.cpp.AppActivity;
import com.elrador.cpp.AppProcess;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Opening a Pinpoint notification, as Android hands it to the manifest's receiver. */
@RunWith(RobolectricTestRunner.class)
public class PinpointNotificationReceiverTest {
    private Application app;

    @Before
    public void start() throws Exception {
        AppProcess.start();
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).clearNextStartedActivities();
    }

    @Test
    public void openingANotificationHandsTheCampaignToPinpoint() throws Exception {
        // The game is in the background: Pinpoint shows the campaign as a notification.
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(app.getPackageName(), 1, null);
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf(app.getSystemService(ActivityManager.class)).setProcesses(List.of(process));
        AppProcess.push(AppProcess.campaignPush("c-7").putExtra("pinpoint.deeplink", "com.lorlevan.mrbullet://level/4"));
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        AppProcess.await(() -> !shadowOf(notifications).getAllNotifications().isEmpty());
        Notification shown = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals(List.of(), AppProcess.natives());

        shown.contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();

        // Pinpoint opens the campaign's deep link.
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("com.lorlevan.mrbullet://level/4", opened.getDataString());
    }

    @Test
    public void withoutAClientTheAppStartsWithTheExtras() {
        app.sendBroadcast(new Intent(NotificationClient.FCM_INTENT_ACTION).setPackage(app.getPackageName())
                .putExtra("pinpoint.campaign.campaign_id", "c-8"));
        shadowOf(Looper.getMainLooper()).idle();

        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(AppActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("c-8", opened.getStringExtra("pinpoint.campaign.campaign_id"));
    }
}
