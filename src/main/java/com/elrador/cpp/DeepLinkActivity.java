/*
 * Receives VIEW intents that carry a URI and republishes the URI as an in-process local broadcast
 * with action "push-notification-deeplink" and extra "data", then finishes without showing any UI.
 * The static helpers wrap Intent and LocalBroadcastManager calls with a debug log and a null
 * guard, and onCreate routes every intent access through them. No broadcast is sent for other
 * actions or when the URI is missing, but the activity finishes in every case.
 */
package com.elrador.cpp;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

public class DeepLinkActivity extends Activity {
    public static String safedk_Intent_getAction_830d35ee9f1cbab50142a5e61188aff0(Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Intent;->getAction()Ljava/lang/String;");
        // A null intent yields the generateEmptyObject placeholder instead of a
        // NullPointerException.
        if (intent == null) {
            return (String) DexBridge.generateEmptyObject("Ljava/lang/String;");
        }
        return intent.getAction();
    }

    public static Uri safedk_Intent_getData_2ebe776b675128f3fe522db50182bab5(Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Intent;->getData()Landroid/net/Uri;");
        if (intent == null) {
            return (Uri) DexBridge.generateEmptyObject("Landroid/net/Uri;");
        }
        return intent.getData();
    }

    public static Intent safedk_Intent_putExtra_5dc3696722178527a4a5d1e3c4427352(Intent intent, String s, Parcelable parcelable) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Intent;->putExtra(Ljava/lang/String;Landroid/os/Parcelable;)Landroid/content/Intent;");
        if (intent == null) {
            return (Intent) DexBridge.generateEmptyObject("Landroid/content/Intent;");
        }
        return intent.putExtra(s, parcelable);
    }

    public static boolean safedk_LocalBroadcastManager_sendBroadcast_a452e02eebff040739f6fa75203b96c2(LocalBroadcastManager manager, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/localbroadcastmanager/content/LocalBroadcastManager;->sendBroadcast(Landroid/content/Intent;)Z");
        // Only the intent is checked; manager is dereferenced as given.
        if (intent == null) {
            return false;
        }
        return manager.sendBroadcast(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only handle VIEW intents
        if (Intent.ACTION_VIEW.equals(safedk_Intent_getAction_830d35ee9f1cbab50142a5e61188aff0(getIntent()))) {
            Uri appLinkUri = safedk_Intent_getData_2ebe776b675128f3fe522db50182bab5(getIntent());

            // getData returns null for an intent with no data URI; in that case nothing is
            // broadcast.
            if (appLinkUri != null) {
                // Forward the deep link data as a local broadcast
                Intent messageIntent = new Intent("push-notification-deeplink");
                // Uri is Parcelable, so this stores it through the Parcelable overload under
                // "data", and receivers read it back as a Parcelable.
                safedk_Intent_putExtra_5dc3696722178527a4a5d1e3c4427352(messageIntent, "data", appLinkUri);
                // Delivery reaches only receivers registered with LocalBroadcastManager in this
                // process; the boolean result, false when none matched, is ignored.
                safedk_LocalBroadcastManager_sendBroadcast_a452e02eebff040739f6fa75203b96c2(LocalBroadcastManager.getInstance(this), messageIntent);
            }
        }

        // Close this activity
        finish();
    }
}
