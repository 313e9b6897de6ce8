package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Follows the views of the app's activities: the content view of each activity that comes to the
 * front is reported as added, and so is each child that is later added to (or removed from) its content view.
 */
public final class ViewHierarchyMonitor implements ViewGroup.OnHierarchyChangeListener {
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

    private synchronized List<ViewTreeListener> copy() {
        return new ArrayList<>(listeners);
    }

    /** Follows the views of an activity that comes to the front (on the main thread). */
    void watch(Activity activity) {
        if (activity.getWindow() == null) {
            return;
        }
        View content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        if (!(content instanceof ViewGroup)) {
            return;
        }
        ((ViewGroup) content).setOnHierarchyChangeListener(this);
        for (ViewTreeListener listener : copy()) {
            listener.onViewAdded(content);
        }
    }

    @Override
    public void onChildViewAdded(View parent, View child) {
        for (ViewTreeListener listener : copy()) {
            listener.onViewAdded(child);
        }
    }

    @Override
    public void onChildViewRemoved(View parent, View child) {
        for (ViewTreeListener listener : copy()) {
            listener.onViewRemoved(child);
        }
    }
}
