package com.elrador.cpp;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.amazonaws.mobileconnectors.pinpoint.targeting.notification.NotificationClient;
import com.amazonaws.mobileconnectors.pinpoint.targeting.notification.PinpointNotificationReceiver;
import com.google.firebase.messaging.FcmBroadcastProcessor;

import java.lang.reflect.Field;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import gamenative.GameNatives;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * Tests only: a new app process as Android starts it (the manifest's content providers, then the
 * launcher activity), with the statics that a new process would not have. Robolectric keeps
 * statics from one test to the next.
 */
public final class AppProcess {
    private AppProcess() {
    }

    public static AppActivity start() throws Exception {
        clear(AWSPinpointManager.class, "instance");
        clear(LocalBroadcastManager.class, "mInstance");
        PinpointNotificationReceiver.setNotificationClient((NotificationClient) null);
        startProviders();
        return Robolectric.setupActivity(AppActivity.class);
    }

    /** The manifest's content providers, which Android starts before the app's components. */
    public static void startProviders() throws Exception {
        PackageManager packages = RuntimeEnvironment.getApplication().getPackageManager();
        for (ProviderInfo provider : packages.getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class), provider.authority);
        }
    }

    private static void clear(Class<?> type, String field) throws ReflectiveOperationException {
        Field single = type.getDeclaredField(field);
        single.setAccessible(true);
        single.set(null, null);
    }

    /** What the game's natives received. */
    public static List<String> natives() {
        return ShadowLog.getLogsForTag(GameNatives.TAG).stream().map(l -> l.msg).collect(Collectors.toList());
    }

    /** A push of a Pinpoint campaign, as FCM hands it to the app. */
    public static Intent campaignPush(String campaignId) {
        return new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("from", "000000000000")
                .putExtra("pinpoint.campaign.campaign_id", campaignId)
                .putExtra("pinpoint.campaign.campaign_activity_id", "a-1")
                .putExtra("pinpoint.campaign.treatment_id", "0")
                .putExtra("pinpoint.notification.title", "New level")
                .putExtra("pinpoint.notification.body", "Level 4 is open");
    }

    /** A push, as Google Play services broadcasts it to the manifest's FCM receiver. */
    public static Service push(Intent message) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(message.setPackage(app.getPackageName()).addFlags(Intent.FLAG_RECEIVER_FOREGROUND));
        return runStartedService();
    }

    /** An event of FCM's own (a new token), as the FCM library hands it to the app. */
    public static Service fcmEvent(Intent event) throws Exception {
        new FcmBroadcastProcessor(RuntimeEnvironment.getApplication()).process(event.addFlags(Intent.FLAG_RECEIVER_FOREGROUND));
        return runStartedService();
    }

    /**
     * Runs the service that FCM started (the manifest's messaging service) as Android would, and
     * returns it: it handles the intent on its own thread.
     */
    private static Service runStartedService() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent[] started = new Intent[1];
        await(() -> (started[0] = shadowOf(app).getNextStartedService()) != null);
        Class<? extends Service> service = Class.forName(started[0].getComponent().getClassName()).asSubclass(Service.class);
        return Robolectric.buildService(service, started[0]).create().startCommand(0, 1).get();
    }

    /** Waits for work on the served libraries' own threads, running the main thread meanwhile. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        boolean finished = done.getAsBoolean();
        for (int i = 0; i < 200 && !finished; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            finished = done.getAsBoolean();
        }
        assertTrue(finished);
    }
}
