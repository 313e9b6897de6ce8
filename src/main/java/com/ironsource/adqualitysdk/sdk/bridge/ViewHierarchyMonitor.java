package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Follows the views of the app's activities: the content view of each activity that comes to the
 * front is reported as added (the listeners follow its later layouts themselves).
 */
public final class ViewHierarchyMonitor {
    private static ViewHierarchyMonitor instance;
    private final List<ViewTreeListener> listeners = new ArrayList<>();

    private ViewHierarchyMonitor() {
    }

    public static synchronized ViewHierarchyMonitor getInstance() {
        if (instance == null) {
            instance = new ViewHierarchyMonitor();
        }
        return instance;
    }

    public synchronized void addListener(ViewTreeListener listener) {
        listeners.add(listener);
        Activity current = ActivityTracker.getInstance().getCurrentActivity();
        if (current != null) {
            TaskExecutor.getHandler().post(() -> watch(current));
        }
    }

    public synchronized void removeListener(ViewTreeListener listener) {
        listeners.remove(listener);
    }

    /** Reports the content view of an activity that comes to the front (on the main thread). */
    void watch(Activity activity) {
        if (activity.getWindow() == null) {
            return;
        }
        View content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        if (content == null) {
            return;
        }
        List<ViewTreeListener> current;
        synchronized (this) {
            current = new ArrayList<>(listeners);
        }
        for (ViewTreeListener listener : current) {
            listener.onViewAdded(content);
        }
    }
}
