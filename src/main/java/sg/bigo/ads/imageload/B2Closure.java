/*
 * Turns an image load result into an ad load result. On success, the bitmap is stored on the
 * loader's ad and shown in its image view, then the listener is told the ad loaded. On failure,
 * the listener gets the code, 3001 and the message. If the ad, the image view or the listener is
 * null, either outcome is dropped without any callback.
 */
package sg.bigo.ads.imageload;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import sg.bigo.ads.imageloader.LoadCallback;
import sg.bigo.ads.imageloader.LoadResult;
import sg.bigo.ads.loader.AdLoader;

final class B2Closure implements LoadCallback {
   final AdImageLoader loader;
   final AdLoader.AdLoadListener listener;

   B2Closure(AdImageLoader adImageLoader, AdLoader.AdLoadListener adLoadListener) {
      this.loader = adImageLoader;
      this.listener = adLoadListener;
   }

   @Override
   public final void onLoadSuccess(@NonNull Bitmap bitmap, @NonNull LoadResult loadResult) {
      if (this.loader.ad != null && this.loader.imageView != null && this.listener != null) {
         this.loader.ad.setBitmap(bitmap, 1);
         this.loader.imageView.setImageBitmap(bitmap);
         this.listener.onAdLoaded(this.loader.ad);
      }
   }

   @Override
   public final void onLoadFailed(int code, @NonNull String message, @Nullable LoadResult loadResult) {
      if (this.loader.ad != null && this.loader.imageView != null && this.listener != null) {
         this.listener.onAdLoadFailed(this.loader.ad, code, 3001, message);
      }
   }
}
