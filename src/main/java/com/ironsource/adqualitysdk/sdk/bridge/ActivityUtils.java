package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

/** Joins the SDK to the app's activities: activity tracking and the view monitor. */
public final class ActivityUtils {
    private ActivityUtils() {
    }

    public static void registerActivity(Activity activity) {
        ActivityTracker.getInstance().init(activity.getApplication(), activity);
    }

    public static void registerApplication(Application application) {
        ActivityTracker.getInstance().init(application, null);
    }

    /** The activity in front changed: the view monitor follows its views. */
    public static void refresh(Activity activity) {
        TaskExecutor.getHandler().post(() -> ViewHierarchyMonitor.getInstance().watch(activity));
    }

    /** A broadcast that the SDK's receiver got. */
    public static void handleIntent(Intent intent) {
        ErrorLogger3.debug("ActivityUtils", "broadcast " + intent.getAction());
    }
}
