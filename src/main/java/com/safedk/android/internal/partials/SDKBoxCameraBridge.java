/*
 * Wraps Context.startActivity and Activity.startActivityForResult for one library under the same
 * camera rule. The intent launches when CameraBridge.isCameraEnabled allows that library's key, or
 * when CameraBridge.isIntentCameraAction says it is not a camera action. A blocked launch is
 * dropped silently: no exception reaches the caller, and for the result variant no result comes
 * back for requestCode.
 */
package com.safedk.android.internal.partials;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.safedk.android.utils.Logger;

public class SDKBoxCameraBridge
{
    public static void activityStartActivity(Context context, Intent newIntent)
    {
        Logger.d("SDKBoxCamera|SafeDK: Partial-Camera> Lcom/safedk/android/internal/partials/SDKBoxCameraBridge;->activityStartActivity(Landroid/content/Context;Landroid/content/Intent;)V");
        if(CameraBridge.isCameraEnabled("com.sdkbox") || 
                !CameraBridge.isIntentCameraAction(newIntent))
        {
            context.startActivity(newIntent);
        }
    }
    
    public static void activityStartActivityForResult(Activity callerActivity, Intent newIntent, int requestCode)
    {
        Logger.d("SDKBoxCamera|SafeDK: Partial-Camera> Lcom/safedk/android/internal/partials/SDKBoxCameraBridge;->activityStartActivityForResult(Landroid/app/Activity;Landroid/content/Intent;I)V");
        if(CameraBridge.isCameraEnabled("com.sdkbox") || 
                !CameraBridge.isIntentCameraAction(newIntent))
        {
            callerActivity.startActivityForResult(newIntent, requestCode);
        }
    }
}
