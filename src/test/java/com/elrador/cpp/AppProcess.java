package com.elrador.cpp;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.amazonaws.mobileconnectors.pinpoint.targeting.notification.NotificationClient;
import com.amazonaws.mobileconnectors.pinpoint.targeting.notification.PinpointNotificationReceiver;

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
        PackageManager packages = RuntimeEnvironment.getApplication().getPackageManager();
        for (ProviderInfo provider : packages.getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(android.content.ContentProvider.class), provider.authority);
        }
        return Robolectric.setupActivity(AppActivity.class);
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
