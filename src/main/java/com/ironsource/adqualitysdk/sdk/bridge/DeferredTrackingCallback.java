package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

final class DeferredTrackingCallback implements TaskCallback {
    final AdManager outer;
    final boolean enabled;
    final Context context;
    final boolean force;
    final String tag;
    final boolean debug;

    DeferredTrackingCallback(AdManager outer, boolean enabled, Context context, boolean force, String tag, boolean debug) {
        this.outer = outer;
        this.enabled = enabled;
        this.context = context;
        this.force = force;
        this.tag = tag;
        this.debug = debug;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.TaskCallback
    public final void run() {
        TaskExecutor.execute(new S2Closure3x3(this));
    }
}
