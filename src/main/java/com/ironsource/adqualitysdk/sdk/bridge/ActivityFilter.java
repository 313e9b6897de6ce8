package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

import java.util.HashSet;
import java.util.Set;

/**
 * Which activities get the touch overlay: those of the classes named as ad activities are
 * "filtered" (an overlay view on top); any other activity is "allowed" (touch listeners on its
 * views) unless its class is excluded.
 */
public final class ActivityFilter {
    private static final ActivityFilter INSTANCE = new ActivityFilter();
    private final Set<String> overlayClasses = new HashSet<>();
    private final Set<String> excludedClasses = new HashSet<>();

    private ActivityFilter() {
    }

    public static ActivityFilter getInstance() {
        return INSTANCE;
    }

    public synchronized void addOverlayClass(String className) {
        overlayClasses.add(className);
    }

    public synchronized void addExcludedClass(String className) {
        excludedClasses.add(className);
    }

    public synchronized boolean isFiltered(Activity activity) {
        return activity != null && overlayClasses.contains(activity.getClass().getName());
    }

    public synchronized boolean isAllowed(Activity activity) {
        return activity != null && !excludedClasses.contains(activity.getClass().getName());
    }
}
