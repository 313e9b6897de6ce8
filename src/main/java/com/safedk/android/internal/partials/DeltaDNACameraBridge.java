/*
 * Wraps Activity.startActivityForResult for one library. The intent launches if
 * CameraBridge.isCameraEnabled allows that library's key, or if CameraBridge.isIntentCameraAction
 * says it is not a camera action; otherwise the call returns silently and no result ever arrives
 * for requestCode.
 */
package com.safedk.android.internal.partials;

import android.app.Activity;
import android.content.Intent;

import com.safedk.android.utils.Logger;

public class DeltaDNACameraBridge
{
    public static void activityStartActivityForResult(Activity callerActivity, Intent newIntent, int requestCode)
    {
        Logger.d("DeltaDNACamera|SafeDK: Partial-Camera> Lcom/safedk/android/internal/partials/DeltaDNACameraBridge;->activityStartActivityForResult(Landroid/app/Activity;Landroid/content/Intent;I)V");
        if(CameraBridge.isCameraEnabled("com.deltadna.android.sdk") || 
                !CameraBridge.isIntentCameraAction(newIntent))
        {
            callerActivity.startActivityForResult(newIntent, requestCode);
        }
    }
}
