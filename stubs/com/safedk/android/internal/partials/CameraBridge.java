/*
 * Stand-in for SafeDK's camera guard (com.safedk.android.internal.partials.CameraBridge), which is
 * not served. Called members only: no SDK's camera use is switched off here.
 */
package com.safedk.android.internal.partials;

import android.content.Intent;
import android.provider.MediaStore;

import java.util.Arrays;

public class CameraBridge {
    public static boolean isCameraEnabled(String sdk) {
        return true;
    }

    /** Whether the intent asks for the camera. */
    public static boolean isIntentCameraAction(Intent intent) {
        return Arrays.asList(MediaStore.ACTION_IMAGE_CAPTURE, MediaStore.ACTION_IMAGE_CAPTURE_SECURE,
                MediaStore.ACTION_VIDEO_CAPTURE, MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA,
                MediaStore.INTENT_ACTION_VIDEO_CAMERA).contains(intent.getAction());
    }
}
