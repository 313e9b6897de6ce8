/*
 * Click listener tied to the outer media view whose onClick body is empty, so any click it
 * receives has no effect.
 */
package net.nend.android;

import android.view.View;

class NendAdNativeMediaView$5 implements View.OnClickListener {
    final /* synthetic */ NendAdNativeMediaView this$0;

    NendAdNativeMediaView$5(NendAdNativeMediaView nendAdNativeMediaView) {
        this.this$0 = nendAdNativeMediaView;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
    }
}
