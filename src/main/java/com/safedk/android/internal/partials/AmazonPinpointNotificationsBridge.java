/*
 * Posts a Pinpoint notification through NotificationManager.notify only when notifications are
 * enabled for that package. When they are disabled, the call is dropped with no error or return
 * value, so the caller cannot tell that nothing was shown.
 */
package com.safedk.android.internal.partials;

import android.app.Notification;
import android.app.NotificationManager;

import com.safedk.android.utils.Logger;

public class AmazonPinpointNotificationsBridge {
    public static void notificationManagerNotify(NotificationManager notificationManager, int id, Notification notification) {
        Logger.d("AmazonPinpointNotifications|SafeDK: Partial-Notifications> Lcom/safedk/android/internal/partials/AmazonPinpointNotificationsBridge;->notificationManagerNotify(Landroid/app/NotificationManager;ILandroid/app/Notification;)V");
        if (NotificationsBridge.isNotificationsEnabled("com.amazonaws.mobileconnectors.pinpoint")) {
            notificationManager.notify(id, notification);
        }
    }
}
