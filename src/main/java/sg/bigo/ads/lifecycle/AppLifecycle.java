package sg.bigo.ads.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import sg.bigo.ads.info.AdManager;

/** Follows the app's activities, so that the SDK knows when the app is in the foreground. */
public final class AppLifecycle {
    private static int started;
    private static boolean registered;

    private AppLifecycle() {
    }

    public static synchronized void register(Context context, final AdManager manager) {
        if (registered || !(context.getApplicationContext() instanceof Application)) {
            return;
        }
        registered = true;
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(
                new Application.ActivityLifecycleCallbacks() {
                    @Override
                    public void onActivityStarted(Activity activity) {
                        synchronized (AppLifecycle.class) {
                            started++;
                        }
                    }

                    @Override
                    public void onActivityStopped(Activity activity) {
                        synchronized (AppLifecycle.class) {
                            started = Math.max(0, started - 1);
                        }
                    }

                    @Override
                    public void onActivityCreated(Activity activity, Bundle state) {
                    }

                    @Override
                    public void onActivityResumed(Activity activity) {
                    }

                    @Override
                    public void onActivityPaused(Activity activity) {
                    }

                    @Override
                    public void onActivitySaveInstanceState(Activity activity, Bundle state) {
                    }

                    @Override
                    public void onActivityDestroyed(Activity activity) {
                    }
                });
    }

    public static synchronized boolean isForeground() {
        return started > 0;
    }
}
