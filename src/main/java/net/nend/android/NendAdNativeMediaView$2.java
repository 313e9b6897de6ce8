/*
 * Broadcast receiver that reacts to the screen turning on or off by calling into the outer media
 * view. Each entry point is wrapped in SafeDK logging and timing. The public constructor gets
 * StartTimeStats through a static helper before it delegates to the private constructor. onReceive
 * measures around handleReceive only when the nend SDK is enabled. handleReceive reads the action
 * through the null-tolerant getIntentAction and ignores every action except SCREEN_ON and
 * SCREEN_OFF.
 */
package net.nend.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

class NendAdNativeMediaView$2 extends BroadcastReceiver {
    final /* synthetic */ NendAdNativeMediaView this$0;

    NendAdNativeMediaView$2(NendAdNativeMediaView nendAdNativeMediaView) {
        // Java requires this(...) to come first, so calling the helper inside its argument is how
        // logging runs before the private constructor body.
        this(nendAdNativeMediaView, logConstructorStart());
    }

    /**
     * Timing is stopped on the StartTimeStats instance passed in by the public constructor, not on
     * a newly fetched one.
     */
    private NendAdNativeMediaView$2(NendAdNativeMediaView nendAdNativeMediaView, StartTimeStats stats) {
        super();
        Logger.d("nend|SafeDK: Execution> Lnet/nend/android/NendAdNativeMediaView$2;-><init>(Lnet/nend/android/NendAdNativeMediaView;)V");
        DexBridge.startMeasureIfSDKEnabled("net.nend.android|Lnet/nend/android/NendAdNativeMediaView$2;-><init>(Lnet/nend/android/NendAdNativeMediaView;)V");
        this.this$0 = nendAdNativeMediaView;
        stats.stopMeasure("Lnet/nend/android/NendAdNativeMediaView$2;-><init>(Lnet/nend/android/NendAdNativeMediaView;)V");
    }

    // Logs the construction before delegating to the measuring constructor
    private static StartTimeStats logConstructorStart() {
        Logger.d("nend|SafeDK: Execution> Lnet/nend/android/NendAdNativeMediaView$2;-><init>(Lnet/nend/android/NendAdNativeMediaView;)V");
        return StartTimeStats.getInstance();
    }

    public static String getIntentAction(Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Intent;->getAction()Ljava/lang/String;");
        if (intent == null) {
            // A null intent goes to DexBridge.generateEmptyObject instead of intent.getAction(),
            // so no NullPointerException is thrown.
            return (String) DexBridge.generateEmptyObject("Ljava/lang/String;");
        }
        return intent.getAction();
    }

    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        Logger.d("nend|SafeDK: Execution> Lnet/nend/android/NendAdNativeMediaView$2;->onReceive(Landroid/content/Context;Landroid/content/Intent;)V");
        // With the SDK disabled the broadcast is dropped, so handleReceive never runs and no
        // timing is recorded.
        if (!DexBridge.isSDKEnabled("net.nend.android")) {
            return;
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("net.nend.android",
                "Lnet/nend/android/NendAdNativeMediaView$2;->onReceive(Landroid/content/Context;Landroid/content/Intent;)V");
        handleReceive(context, intent);
        instance.stopMeasure("Lnet/nend/android/NendAdNativeMediaView$2;->onReceive(Landroid/content/Context;Landroid/content/Intent;)V");
    }

    public void handleReceive(Context context, Intent intent) {
        String action = getIntentAction(intent);
        // Putting the constant first means equals does not throw when action is null.
        if ("android.intent.action.SCREEN_ON".equals(action)) {
            NendAdNativeMediaView.access$22800(this.this$0);
            // The redraw is requested only when this access check returns true.
            if (NendAdNativeMediaView.access$22900(this.this$0)) {
                this.this$0.invalidate();
            }
        } else if ("android.intent.action.SCREEN_OFF".equals(action)) {
            NendAdNativeMediaView.access$8700(this.this$0);
            // The last call runs only if the view from access$23700 exists and is VISIBLE
            // (View.VISIBLE is 0); a null or hidden view returns early.
            if (NendAdNativeMediaView.access$23700(this.this$0) == null || NendAdNativeMediaView.access$23700(this.this$0).getVisibility() != 0) {
                return;
            }
            NendAdNativeMediaView.access$22200(this.this$0);
        }
    }
}
