package sg.bigo.ads.banner;

import android.graphics.Bitmap;
import android.webkit.ValueCallback;

/** Shows the blurred image in the banner's blur view. */
final class A2Closure2x1x1 implements ValueCallback<Bitmap> {
    final A2Closure2x1 outer;

    A2Closure2x1x1(A2Closure2x1 outer) {
        this.outer = outer;
    }

    @Override
    public void onReceiveValue(Bitmap blurred) {
        BannerAd2 banner = outer.outer.banner;
        if (blurred != null && banner.blurImageView != null) {
            banner.blurImageView.setImageBitmap(blurred);
        }
    }
}
