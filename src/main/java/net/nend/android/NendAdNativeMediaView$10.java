/*
 * Pre-draw listener that runs an access method of the outer media view before each draw, and
 * returns true so the pending draw goes ahead.
 */
package net.nend.android;

import android.view.ViewTreeObserver;

class NendAdNativeMediaView$10 implements ViewTreeObserver.OnPreDrawListener {
    final /* synthetic */ NendAdNativeMediaView this$0;

    NendAdNativeMediaView$10(NendAdNativeMediaView nendAdNativeMediaView) {
        this.this$0 = nendAdNativeMediaView;
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public boolean onPreDraw() {
        NendAdNativeMediaView.access$23300(this.this$0);
        return true;
    }
}
