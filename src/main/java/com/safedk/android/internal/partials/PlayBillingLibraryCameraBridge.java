/*
 * Wraps Context.startActivity and Activity.startIntentSenderForResult for one library. Each logs,
 * then launches only if CameraBridge.isCameraEnabled allows the library's key, or if
 * CameraBridge.isIntentCameraAction reports that the intent is not a camera action. Otherwise the
 * call returns without launching and without raising any error.
 */
package com.safedk.android.internal.partials;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;

import com.safedk.android.utils.Logger;

public class PlayBillingLibraryCameraBridge
{
	public static void activityStartActivity(Context context, Intent newIntent)
	{
		Logger.d("PlayBillingLibraryCamera|SafeDK: Partial-Camera> Lcom/safedk/android/internal/partials/PlayBillingLibraryCameraBridge;->activityStartActivity(Landroid/content/Context;Landroid/content/Intent;)V");
		if(CameraBridge.isCameraEnabled("com.android.billingclient") || 
				!CameraBridge.isIntentCameraAction(newIntent))
		{
			context.startActivity(newIntent);
		}
	}
	
	/**
	 * The camera test looks only at newIntent, the fill-in intent, and not at the IntentSender. A
	 * SendIntentException from the real launch still reaches the caller.
	 */
	public static void activityStartIntentSenderForResult(Activity callerActivity, IntentSender intent, int requestCode, Intent newIntent, int flagsMask, int flagValues, int extraFlags) throws IntentSender.SendIntentException
	{
		Logger.d("PlayBillingLibraryCamera|SafeDK: Partial-Camera> Lcom/safedk/android/internal/partials/PlayBillingLibraryCameraBridge;->activityStartIntentSenderForResult(Landroid/app/Activity;Landroid/content/IntentSender;ILandroid/content/Intent;III)V");
		if(CameraBridge.isCameraEnabled("com.android.billingclient") || 
				!CameraBridge.isIntentCameraAction(newIntent))
		{
			callerActivity.startIntentSenderForResult(intent, requestCode, newIntent, flagsMask, flagValues, extraFlags);
		}
	}
}
