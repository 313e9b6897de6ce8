/*
 * Small 320x50 banner with no placeholder. Its media view is 38dp high, wraps its content width,
 * is at least as wide as it is high and at most 60dp wide, draws a blurred border and starts
 * hidden (GONE). It keeps the base onAdShown, and its report call runs after initViews.
 */
package sg.bigo.ads.banner;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import sg.bigo.ads.ResourceIds;
import sg.bigo.ads.api.MaxWidthMediaView;
import sg.bigo.ads.common.utils.DpUtils;
import sg.bigo.ads.nativead.AdContext;
import sg.bigo.ads.stats.AdReporter;

public final class BannerSmallAd extends BannerAd2 {
   public BannerSmallAd(@NonNull AdContext ad, @NonNull Context context) {
      super(ad, context);
      AdReporter.report(20);
   }

   @Override
   public final int getAdHeight() {
      return 50;
   }

   @Override
   public final int getAdWidth() {
      return 320;
   }

   @Override
   public final int[] getBannerMargins() {
      return new int[]{DpUtils.dpToPx(this.context, -24), DpUtils.dpToPx(this.context, 236)};
   }

   @Override
   public final int getIconMargin() {
      return DpUtils.dpToPx(this.context, 6);
   }

   @Override
   public final int getLayoutId() {
      return ResourceIds.layout.bigo_ad_native_banner_small;
   }

   @Override
   public final void initViews() {
      this.container = new FrameLayout(this.context);
      int mediaHeight = DpUtils.dpToPx(this.context, 38);
      int maxWidth = DpUtils.dpToPx(this.context, 60);
      this.mediaView = new MaxWidthMediaView(this.context);
      this.mediaView.setLayoutParams(new ViewGroup.LayoutParams(-2, mediaHeight));
      // Using the height as the minimum width keeps an empty or narrow image at least square.
      this.mediaView.setMinimumWidth(mediaHeight);
      ((MaxWidthMediaView)this.mediaView).setMaxWidth(maxWidth);
      this.mediaView.setImageBlurBorder(true);
      this.mediaView.setVisibility(8);
   }
}
