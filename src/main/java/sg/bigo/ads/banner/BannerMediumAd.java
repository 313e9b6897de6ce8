/*
 * Medium 300x250 banner. initViews builds a fixed 276x174dp media view holding an inflated
 * placeholder that shows the ad's title in two places, its description and its advertiser.
 * onAdShown paints that placeholder's background with the tinted image from
 * createBlurredBackground before the base animations run. The banner margins and icon margin are
 * given in dp and converted for the current context.
 */
package sg.bigo.ads.banner;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import sg.bigo.ads.ResourceIds;
import sg.bigo.ads.api.MediaView;
import sg.bigo.ads.common.utils.DpUtils;
import sg.bigo.ads.common.utils.ResourceDrawables;
import sg.bigo.ads.common.utils.ViewUtils;
import sg.bigo.ads.nativead.AdContext;
import sg.bigo.ads.stats.AdReporter;

public final class BannerMediumAd extends BannerAd2 {
   /**
    * Assigned inside initViews during the superclass constructor. It has no initializer, which
    * keeps that assignment from being reset afterwards, and it stays null if the placeholder
    * layout fails to inflate.
    */
   private View placeholderView;

   public BannerMediumAd(@NonNull AdContext ad, @NonNull Context context) {
      super(ad, context);
      // Runs after initViews, since the super constructor has returned by this point.
      AdReporter.report(0);
   }

   @Override
   public final int getAdHeight() {
      return 250;
   }

   @Override
   public final int getAdWidth() {
      return 300;
   }

   @Override
   public final int[] getBannerMargins() {
      // These two values go to the guide animation that onAdShown starts when type is 2.
      return new int[]{DpUtils.dpToPx(this.context, -57), DpUtils.dpToPx(this.context, 153)};
   }

   @Override
   public final int getIconMargin() {
      return DpUtils.dpToPx(this.context, 8);
   }

   @Override
   public final int getLayoutId() {
      return ResourceIds.layout.bigo_ad_native_banner_medium;
   }

   @Override
   public final void initViews() {
      this.container = new FrameLayout(this.context);
      int mediaWidth = DpUtils.dpToPx(this.context, 276);
      int mediaHeight = DpUtils.dpToPx(this.context, 174);
      this.mediaView = new MediaView(this.context);
      this.mediaView.setImageBlurBorder(false);
      this.mediaView.setLayoutParams(new ViewGroup.LayoutParams(mediaWidth, mediaHeight));
      this.placeholderView = ResourceDrawables.inflate(this.context, ResourceIds.layout.bigo_ad_banner_placeholder_img, null, false);
      View placeholder = this.placeholderView;
      if (placeholder != null) {
         ViewUtils.attach(placeholder, this.mediaView, null, -1);
         BannerAd2.setTextIfNotEmpty((TextView)placeholder.findViewById(ResourceIds.id.bigo_ad_banner_background_text), this.ad.getTitle(), "");
         BannerAd2.setTextIfNotEmpty((TextView)placeholder.findViewById(ResourceIds.id.bigo_ad_image_title), this.ad.getTitle(), "");
         BannerAd2.setTextIfNotEmpty((TextView)placeholder.findViewById(ResourceIds.id.bigo_ad_banner_image_description), this.ad.getDescription(), "");
         TextView domainView = (TextView)placeholder.findViewById(ResourceIds.id.bigo_ad_banner_image_domain);
         String advertiser = this.ad.getAdvertiser();
         // An empty advertiser hides the domain line instead of leaving the layout's own text in
         // place.
         if (domainView != null) {
            if (TextUtils.isEmpty(advertiser)) {
               domainView.setVisibility(8);
            } else {
               domainView.setText(advertiser);
            }
         }
      }

   }

   @Override
   public final void onAdShown(int type) {
      // The background is set before the base animations start. With no placeholder, only the base
      // behaviour runs.
      if (this.placeholderView != null) {
         BitmapDrawable background = new BitmapDrawable(this.context.getResources(), this.createBlurredBackground());
         this.placeholderView.setBackground(background);
      }

      super.onAdShown(type);
   }
}
