/*
 * Puts a blur layer over the banner's media view. It finds or creates a full-size BlurImageView
 * inside the media view, picks a source bitmap and hands it to BitmapDecoder.blur with a follow-up
 * callback. Nothing happens once the banner's context is null.
 */
package sg.bigo.ads.banner;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.RequiresApi;

import sg.bigo.ads.common.utils.BitmapDecoder;
import sg.bigo.ads.common.utils.ViewUtils;

final class A2Closure2x1 implements Runnable {
   final A2Closure2 outer;
   final Bitmap bitmap;

   A2Closure2x1(A2Closure2 outer, Bitmap bitmap) {
      this.outer = outer;
      this.bitmap = bitmap;
   }

   @Override
   @RequiresApi
   public final void run() {
      BannerAd2 banner = this.outer.banner;
      if (banner.context != null) {
         View blurView;
         if (banner.mediaView != null) {
            blurView = banner.mediaView.findViewWithTag("blur_image_view");
         } else {
            blurView = null;
         }

         // Reusing the view found by tag stops repeated runs from stacking extra blur layers. A
         // new view fills its parent and gets the same tag, so the next run finds it.
         if (blurView instanceof BannerAd2.BlurImageView) {
            banner.blurImageView = (BannerAd2.BlurImageView)blurView;
         } else {
            banner.blurImageView = banner.new BlurImageView(banner.context);
            banner.blurImageView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
            ViewUtils.attach(banner.blurImageView, banner.mediaView, null, 0);
            banner.blurImageView.setTag("blur_image_view");
         }

         if (banner.blurImageView != null) {
            banner.blurImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Bitmap source = this.bitmap;
            // A missing or zero-sized bitmap falls back to the tinted default image from
            // createBlurredBackground, which may itself be null.
            if (source == null || source.getWidth() <= 0 || source.getHeight() <= 0) {
               source = banner.createBlurredBackground();
            }

            BitmapDecoder.blur(banner.blurImageView.getContext(), source, new A2Closure2x1x1(this));
         }

      }
   }
}
