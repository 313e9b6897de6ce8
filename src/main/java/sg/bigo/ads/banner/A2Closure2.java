package sg.bigo.ads.banner;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.webkit.ValueCallback;

/** Takes a banner's loaded image and puts its blurred copy behind the media on the main thread. */
final class A2Closure2 implements ValueCallback<Bitmap> {
    final BannerAd2 banner;

    A2Closure2(BannerAd2 banner) {
        this.banner = banner;
    }

    @Override
    public void onReceiveValue(Bitmap bitmap) {
        new Handler(Looper.getMainLooper()).post(new A2Closure2x1(this, bitmap));
    }
}
