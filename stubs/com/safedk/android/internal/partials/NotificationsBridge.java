/*
 * Stand-in for SafeDK's runtime (com.safedk.android), which is not served. Called members only.
 * No SDK's notifications are switched off here.
 */
package com.safedk.android.internal.partials;

public class NotificationsBridge {
    public static boolean isNotificationsEnabled(String sdk) {
        return true;
    }
}
