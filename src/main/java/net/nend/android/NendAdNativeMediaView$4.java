/*
 * Click listener that passes the value from access$21900 to method a of the object returned by
 * access$22000 on the outer media view.
 */
package net.nend.android;

import android.view.View;

class NendAdNativeMediaView$4 implements View.OnClickListener {
    final /* synthetic */ NendAdNativeMediaView this$0;

    NendAdNativeMediaView$4(NendAdNativeMediaView nendAdNativeMediaView) {
        this.this$0 = nendAdNativeMediaView;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        NendAdNativeMediaView.access$22000(this.this$0).a(NendAdNativeMediaView.access$21900(this.this$0));
    }
}
