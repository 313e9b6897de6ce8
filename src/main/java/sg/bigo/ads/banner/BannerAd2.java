/*
 * Base for the native banner layouts. create() picks the medium (300x250) or small layout, and the
 * constructor at once calls the subclass's initViews(), which must set container and mediaView.
 * bindAd() inflates the subclass layout into the container and, on the UI thread, fills in ad
 * text, attaches the icon and media views and registers them for clicks. loadBitmap() and
 * fetchImage() get the ad image from memory, disk cache or network and keep the last one in
 * cachedBitmap, while createBlurredBackground() builds a memoized tinted fallback image. release()
 * detaches the views and clears container, mediaView and context, after which the
 * container-guarded methods do nothing.
 */
package sg.bigo.ads.banner;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import sg.bigo.ads.ResourceIds;
import sg.bigo.ads.api.AdOptionsView;
import sg.bigo.ads.api.MediaView;
import sg.bigo.ads.api.core.AdSpec;
import sg.bigo.ads.common.utils.BitmapDecoder;
import sg.bigo.ads.common.utils.ResourceDrawables;
import sg.bigo.ads.common.utils.StringUtils;
import sg.bigo.ads.common.utils.ViewUtils;
import sg.bigo.ads.data.AdImageSource;
import sg.bigo.ads.thread.ThreadExecutor;
import sg.bigo.ads.imageload.A2Closure;
import sg.bigo.ads.imageload.AdViewHelper;
import sg.bigo.ads.imageloader.ImageFetcher;
import sg.bigo.ads.imageloader.LoadCallback;
import sg.bigo.ads.imageloader.LoadResult;
import sg.bigo.ads.nativead.AdContext;
import sg.bigo.ads.nativead.AdData;
import sg.bigo.ads.support.AdSizeInfo;
import sg.bigo.ads.support.CacheDirs;

public abstract class BannerAd2 {
   public static final AdSizeInfo BANNER_SIZE_MEDIUM = new AdSizeInfo(300, 250);
   public static final AdSizeInfo BANNER_SIZE_SMALL = new AdSizeInfo(320, 50);
   /**
    * Memoized result of createBlurredBackground. It is set only when a tinted image was built, so
    * a null result is retried on the next call.
    */
   protected Bitmap blurredBitmap;
   BannerAd2.BlurImageView blurImageView;
   @NonNull
   protected final AdContext ad;
   /**
    * Last bitmap delivered by a successful network fetch or disk decode. loadBitmap returns it
    * directly only when skipDiskCache is true.
    */
   private Bitmap cachedBitmap;
   @NonNull
   protected FrameLayout container;
   protected Context context;
   protected MediaView mediaView;

   /**
    * initViews runs inside this constructor, before subclass field initializers execute. A
    * subclass field assigned in initViews must therefore have no initializer, or it is overwritten
    * afterwards.
    */
   protected BannerAd2(@NonNull AdContext ad, @NonNull Context context) {
      this.ad = ad;
      this.context = context;
      this.initViews();
   }

   /**
    * A null spec becomes 0x0, which never matches 300x250, so it yields the small banner. For
    * example, 300x250 gives BannerMediumAd, while 320x50 or any other size gives BannerSmallAd.
    */
   public static BannerAd2 create(@NonNull AdContext ad, @NonNull Context context, AdSpec.AdSizeSpec sizeSpec) {
      int width;
      if (sizeSpec != null) {
         width = sizeSpec.getWidth();
      } else {
         width = 0;
      }

      int height;
      if (sizeSpec != null) {
         height = sizeSpec.getHeight();
      } else {
         height = 0;
      }

      if (BANNER_SIZE_MEDIUM.equals(new AdSizeInfo(width, height))) {
         return new BannerMediumAd(ad, context);
      } else {
         return new BannerSmallAd(ad, context);
      }
   }

   /**
    * Loads from the source's fallback URL at its decode size. The callback gets null at once for
    * an empty URL and also on load failure; a successful bitmap is stored in cachedBitmap before
    * the callback sees it.
    */
   private synchronized void fetchImage(AdImageSource source, final ValueCallback<Bitmap> callback) {
      String url = source.getFallbackUrl();
      if (StringUtils.isEmpty(url)) {
         callback.onReceiveValue((Bitmap)null);
      } else {
         ImageFetcher.fetch(this.ad.config.context, url, source.getDecodeSize(), new LoadCallback() {
            @Override
            public final void onLoadSuccess(@NonNull Bitmap bitmap, @NonNull LoadResult result) {
               BannerAd2.this.cachedBitmap = bitmap;
               callback.onReceiveValue(bitmap);
            }

            @Override
            public final void onLoadFailed(int code, @NonNull String message, @Nullable LoadResult result) {
               callback.onReceiveValue((Bitmap)null);
            }
         });
      }
   }

   public abstract int getAdHeight();

   public abstract int getAdWidth();

   public abstract int[] getBannerMargins();

   public final View getContainer() {
      return this.container;
   }

   public abstract int getIconMargin();

   public abstract int getLayoutId();

   /**
    * The animation is cleared before the guide is detached, so it is not still running as it is
    * removed. This does nothing after release or when the layout has no guide.
    */
   public final void hideClickGuide() {
      FrameLayout container = this.container;
      if (container != null) {
         View guideView = container.findViewById(ResourceIds.id.inter_banner_click_guide_contain);
         if (guideView != null) {
            guideView.clearAnimation();
            ViewUtils.detach(guideView);
         }

      }
   }

   public abstract void initViews();

   /**
    * A2Closure for the CTA button is posted to the main looper, so it runs after this call
    * returns. Then type 1 starts the plain animation, type 2 starts the guide animation placed
    * with getBannerMargins(), and any other type starts neither.
    */
   protected void onAdShown(int type) {
      FrameLayout container = this.container;
      if (container != null) {
         Button ctaButton = (Button)container.findViewById(ResourceIds.id.inter_btn_cta);
         if (ctaButton != null) {
            (new Handler(Looper.getMainLooper())).post(new A2Closure(ctaButton));
         }
      }

      if (type != 1) {
         if (type == 2) {
            AdViewHelper.startGuideAnimation(this.container, 2000L, 3, this.getBannerMargins());
         }
      } else {
         AdViewHelper.startAnimation(this.container, 2000L, 6);
      }

   }

   /**
    * Copies the default base image into a new bitmap of the same size and config, then multiplies
    * a solid rectangle of the ad's theme color over it. Returns null when the drawable, its bitmap
    * or the new bitmap is missing or empty.
    */
   protected final Bitmap createBlurredBackground() {
      Bitmap blurred = this.blurredBitmap;
      if (blurred != null) {
         return blurred;
      } else {
         BitmapDrawable drawable = (BitmapDrawable)ResourceDrawables.getDrawable(this.context, ResourceIds.drawable.bigo_ad_default_base_image);
         if (drawable == null) {
            return null;
         } else {
            Bitmap source = drawable.getBitmap();
            if (source != null && source.getHeight() > 0 && source.getWidth() > 0) {
               int width = source.getWidth();
               int height = source.getHeight();
               Bitmap result = BitmapDecoder.createBitmap(width, height, source.getConfig());
               if (result == null) {
                  return null;
               } else {
                  Canvas canvas = new Canvas(result);
                  canvas.drawBitmap(source, 0.0F, 0.0F, (Paint)null);
                  Paint paint = new Paint();
                  float[] hsv = new float[3];
                  AdData adData = this.ad;
                  Integer color;
                  // The theme color is used only when it is not disabled and not null. Otherwise
                  // the color parsed from "#009dff" applies, with the second argument as the parse
                  // fallback.
                  if (!adData.isThemeColorDisabled()) {
                     color = adData.themeColor;
                  } else {
                     color = null;
                  }

                  if (color == null) {
                     color = StringUtils.parseColor("#009dff", -16776961);
                  }

                  // The color's alpha is dropped: it is rebuilt at 255 before conversion to HSV,
                  // and HSVToColor gives an opaque color.
                  Color.colorToHSV(Color.argb(255, Color.red(color), Color.green(color), Color.blue(color)), hsv);
                  hsv[1] = 100.0F;
                  hsv[2] = 100.0F;
                  paint.setColor(Color.HSVToColor(hsv));
                  paint.setStyle(Paint.Style.FILL);
                  // MULTIPLY darkens the copied image by the fill color rather than covering it,
                  // so the image's detail stays visible under the tint.
                  paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.MULTIPLY));
                  canvas.drawRect(0.0F, 0.0F, (float)width, (float)height, paint);
                  this.blurredBitmap = result;
                  return result;
               }
            } else {
               return null;
            }
         }
      }
   }

   /**
    * Public entry to the protected onAdShown, so subclass overrides such as the medium banner's
    * also run.
    */
   public final void dispatch(int type) {
      this.onAdShown(type);
   }

   public final void attachView(View view, boolean attached) {
      if (this.container != null && view != null) {
         AdViewHelper.attachClickView(this.container, view, attached);
      }

   }

   /**
    * Inflation happens on the calling thread and attaches the layout to the container. Binding is
    * deferred to the UI thread, where container and mediaView are read when the runnable runs, not
    * when it is posted.
    */
   public final void bindAd(final ImageView iconView, final int renderStyle) {
      if (this.container == null) {
         return;
      }
      final View adView = ResourceDrawables.inflate(this.context, this.getLayoutId(), this.container, true);
      ThreadExecutor.runOnUiThread(new Runnable() {
         @Override
         public final void run() {
            View view = adView;
            if (view != null) {
               BannerAd2 banner = BannerAd2.this;
               bindAdViews(banner, banner.container, view, banner.mediaView, iconView, renderStyle);
            }
         }
      });
   }

   /**
    * Each text view found gets an Integer tag and joins the clickable list. The empty fallback
    * means a missing ad string leaves whatever text the layout declares. The advertiser view is
    * hidden when empty and is never made clickable, and the container is the root passed to
    * registerViewForInteraction.
    */
   static void bindAdViews(BannerAd2 banner, ViewGroup container, View view, MediaView mediaView, ImageView iconView, int renderStyle) {
      List<View> clickableViews = new ArrayList<>();
      TextView titleView = (TextView)view.findViewById(ResourceIds.id.inter_title);
      if (titleView != null) {
         titleView.setTag(Integer.valueOf(2));
         setTextIfNotEmpty(titleView, banner.ad.getTitle(), "");
         clickableViews.add(titleView);
      }

      TextView descriptionView = (TextView)view.findViewById(ResourceIds.id.inter_description);
      if (descriptionView != null) {
         descriptionView.setTag(Integer.valueOf(6));
         setTextIfNotEmpty(descriptionView, banner.ad.getDescription(), "");
         clickableViews.add(descriptionView);
      }

      TextView ctaView = (TextView)view.findViewById(ResourceIds.id.inter_btn_cta);
      if (ctaView != null) {
         ctaView.setTag(Integer.valueOf(7));
         setTextIfNotEmpty(ctaView, banner.ad.getCallToAction(), "");
         clickableViews.add(ctaView);
      }

      TextView advertiserView = (TextView)view.findViewById(ResourceIds.id.inter_advertiser);
      if (advertiserView != null) {
         String advertiser = banner.ad.getAdvertiser();
         if (!StringUtils.isEmpty(advertiser)) {
            advertiserView.setText(advertiser);
         } else {
            advertiserView.setVisibility(8);
         }
      }

      if (iconView != null) {
         // If the icon's params are not margin params, the cast throws and the exception is
         // swallowed. The icon then keeps its old params but is still attached below.
         try {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)iconView.getLayoutParams();
            if (layoutParams != null) {
               layoutParams.rightMargin = banner.getIconMargin();
            }
            iconView.setLayoutParams(layoutParams);
         } catch (Exception e) {
            // the icon keeps its current layout params
         }
         ViewUtils.attach(iconView, (ViewGroup)view.findViewById(ResourceIds.id.inter_rounded_icon_layout), null, -1);
      }

      AdOptionsView optionsView = (AdOptionsView)view.findViewById(ResourceIds.id.inter_options);
      if (mediaView != null) {
         ViewUtils.attach(mediaView, (ViewGroup)view.findViewById(ResourceIds.id.inter_media_layout), null, -1);
      }

      AdContext ad = banner.ad;
      // renderStyle is stored on the ad before registration, so it is set by the time
      // registerViewForInteraction is called.
      ad.renderStyle = renderStyle;
      ad.registerViewForInteraction(container, mediaView, iconView, optionsView, clickableViews);
   }

   /**
    * With skipDiskCache true, the remembered bitmap is returned if present; otherwise fetchImage
    * goes to the network. With it false, the remembered bitmap is ignored and the disk cache entry
    * for the image URL is tried first, falling back to fetchImage when there is no entry or the
    * file fails to decode. The disk lookup uses getImageUrl, while the network fetch uses
    * getFallbackUrl.
    */
   public final synchronized void loadBitmap(final ValueCallback<Bitmap> callback, boolean skipDiskCache) {
      if (skipDiskCache && this.cachedBitmap != null) {
         callback.onReceiveValue(this.cachedBitmap);
      } else {
         final AdImageSource source = this.ad.getImageSource();
         if (skipDiskCache) {
            this.fetchImage(source, callback);
         } else {
            final String cachedUri = CacheDirs.getCachedUri(this.ad.config.context, source.getImageUrl());
            if (StringUtils.isEmpty(cachedUri)) {
               this.fetchImage(source, callback);
            } else {
               final String path = Uri.parse(cachedUri).getPath();
               // Decoding is handed to ThreadExecutor rather than run inline and happens outside
               // this method's lock, so the callback may arrive on another thread.
               ThreadExecutor.execute(3, new Runnable() {
                  @Override
                  public final void run() {
                     Bitmap bitmap = BitmapDecoder.decodeFile(Uri.parse(path).getPath(), BannerAd2.this.ad.config.context);
                     if (bitmap == null) {
                        BannerAd2.this.fetchImage(source, callback);
                     } else {
                        BannerAd2.this.cachedBitmap = bitmap;
                        callback.onReceiveValue(bitmap);
                     }
                  }
               });
            }
         }

      }
   }

   /**
    * Prefers text, then fallback. When both are empty, or the view is null, the view is left
    * untouched.
    */
   protected static void setTextIfNotEmpty(TextView view, @Nullable String text, @Nullable String fallback) {
      if (view != null) {
         if (!TextUtils.isEmpty(text)) {
            view.setText(text);
         } else if (!TextUtils.isEmpty(fallback)) {
            view.setText(fallback);
         }

      }
   }

   public final void setAttached(boolean attached) {
      this.attachView(this.mediaView, attached);
   }

   /**
    * After this, attachView, bindAd, hideClickGuide and the CTA step of onAdShown see a null
    * container and skip their work.
    */
   public final void release() {
      FrameLayout container = this.container;
      if (container != null) {
         ViewUtils.detach(container);
         this.container = null;
      }

      MediaView mediaView = this.mediaView;
      if (mediaView != null) {
         ViewUtils.detach(mediaView);
         this.mediaView.destroy();
         this.mediaView = null;
      }

      this.context = null;
   }

   /**
    * Measures to the sizes the parent's specs give, whatever their mode, and ignores the image's
    * own size. With match-parent params it fills the media view.
    */
   final class BlurImageView extends ImageView {
      public BlurImageView(Context context) {
         super(context);
      }

      @Override
      protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
         this.setMeasuredDimension(View.MeasureSpec.getSize(widthMeasureSpec), View.MeasureSpec.getSize(heightMeasureSpec));
      }
   }
}
