/*
 * Starts an activity for the Pinpoint library unless the intent is a camera action and camera
 * access is disabled for that package; in that case the launch is skipped with no error.
 */
package com.safedk.android.internal.partials;

import android.content.Context;
import android.content.Intent;

import com.safedk.android.utils.Logger;

public class AmazonPinpointCameraBridge {
    static public void activityStartActivity(Context context, Intent intent) {
        Logger.d("AmazonPinpointCamera|SafeDK: Partial-Camera> Lcom/safedk/android/internal/partials/AmazonPinpointCameraBridge;->activityStartActivity(Landroid/content/Context;Landroid/content/Intent;)V");
        if (CameraBridge.isCameraEnabled("com.amazonaws.mobileconnectors.pinpoint") ||
                !CameraBridge.isIntentCameraAction(intent)) {
            context.startActivity(intent);
        }
    }
}
