/*
 * Implements the b callback of NendAdNativeVideo: when a() fires, it runs three access methods of
 * the outer media view in order, passing null to the last.
 */
package net.nend.android;

class NendAdNativeMediaView$1 implements NendAdNativeVideo.b {
    final /* synthetic */ NendAdNativeMediaView this$0;

    NendAdNativeMediaView$1(NendAdNativeMediaView nendAdNativeMediaView) {
        this.this$0 = nendAdNativeMediaView;
    }

    @Override // net.nend.android.NendAdNativeVideo.b
    public void a() {
        NendAdNativeMediaView.access$8700(this.this$0);
        NendAdNativeMediaView.access$21600(this.this$0);
        NendAdNativeMediaView.access$7200(this.this$0, null);
    }
}
