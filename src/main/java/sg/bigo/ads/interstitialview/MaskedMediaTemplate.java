/*
 * Lays out an interstitial whose media is scaled to about two thirds of the screen width, with
 * gradient masks and an optional blurred backdrop. bindCardContent computes mediaWidth, sizes the
 * media view and moves the material container below the media's midpoint. It then calls
 * layoutMaskViews with the scaled size, draws the rating stars and makes the title as wide as the
 * media. The mask colors depend on getThemeMode(). Subclasses can change the horizontal mask
 * colors and turn off the blur offset.
 */
package sg.bigo.ads.interstitialview;

import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import sg.bigo.ads.ResourceIds;
import sg.bigo.ads.ad.interstitial.InterstitialUtils;
import sg.bigo.ads.common.utils.BitmapDecoder;
import sg.bigo.ads.common.utils.DpUtils;
import sg.bigo.ads.support.AdConfig2;
import sg.bigo.ads.render.AdContext;
import sg.bigo.ads.ui.AdSizeInfo;

public class MaskedMediaTemplate extends MediaTemplate {
    /**
     * Set by bindCardContent and returned by getMediaWidth; it stays 0 until bindCardContent has
     * run.
     */
    protected int mediaWidth;

    public MaskedMediaTemplate(@NonNull AdContext adContext) {
        super(adContext);
    }

    @Override
    protected final int getMediaWidth() {
        return this.mediaWidth;
    }

    @Override
    protected final void layoutMaskViews(@NonNull ViewGroup viewGroup, AdSizeInfo adSizeInfo) {
        ViewGroup.MarginLayoutParams marginLayoutParams;
        ViewGroup.MarginLayoutParams marginLayoutParams2;
        // The layout must contain both mask ids, and each mask background must be a
        // GradientDrawable, because neither lookup nor cast is checked.
        View findViewById = viewGroup.findViewById(ResourceIds.id.bigo_ad_mask_vertical);
        // The vertical mask starts at the media's midpoint and is 5 px taller than the half it
        // covers; a height of 600 gives topMargin 300 and height 305.
        int height = adSizeInfo.getHeight() / 2;
        marginLayoutParams = (ViewGroup.MarginLayoutParams) findViewById.getLayoutParams();
        marginLayoutParams.height = height + 5;
        marginLayoutParams.topMargin = height;
        findViewById.setLayoutParams(marginLayoutParams);
        ((GradientDrawable) findViewById.getBackground()).setColors(buildVerticalMaskColors());
        // The horizontal mask is a third of the screen wide and starts a third in; 1080 px gives
        // width 360 at leftMargin 360, covering 360 to 720.
        int i = viewGroup.getContext().getResources().getDisplayMetrics().widthPixels;
        View findViewById2 = viewGroup.findViewById(ResourceIds.id.bigo_ad_mask_horizontal);
        marginLayoutParams2 = (ViewGroup.MarginLayoutParams) findViewById2.getLayoutParams();
        int i2 = i / 3;
        marginLayoutParams2.width = i2;
        marginLayoutParams2.height = adSizeInfo.heightPx;
        marginLayoutParams2.leftMargin = i2;
        findViewById2.setLayoutParams(marginLayoutParams2);
        ((GradientDrawable) findViewById2.getBackground()).setColors(buildHorizontalMaskColors());
        // The blurred backdrop and its overlay share the mask's left offset; this happens only
        // when both views exist.
        if (hasBlurBackground()) {
            View findViewById3 = (ImageView) viewGroup.findViewById(ResourceIds.id.iv_media_blur_bg);
            View findViewById4 = viewGroup.findViewById(ResourceIds.id.iv_media_blur_bg_mask);
            if (findViewById3 != null && findViewById4 != null) {
                ViewGroup.MarginLayoutParams marginLayoutParams3 = (ViewGroup.MarginLayoutParams) findViewById3.getLayoutParams();
                ViewGroup.MarginLayoutParams marginLayoutParams4 = (ViewGroup.MarginLayoutParams) findViewById4.getLayoutParams();
                marginLayoutParams3.leftMargin = i2;
                marginLayoutParams4.leftMargin = i2;
                findViewById3.setLayoutParams(marginLayoutParams3);
                findViewById4.setLayoutParams(marginLayoutParams4);
            }
        }
    }

    @Override
    protected final void bindCardContent(@NonNull ViewGroup viewGroup) {
        ViewGroup.LayoutParams layoutParams;
        AdSizeInfo mediaSize = InterstitialUtils.getMediaSize(this.adView);
        // With 1080 px width, 1080 * 0.666 = 719.28 rounds to 719.
        this.mediaWidth = Math.round(((float) viewGroup.getContext().getResources().getDisplayMetrics().widthPixels) * 0.666f);
        AdSizeInfo scaledSize = AdSizeInfo.scaleToWidth(mediaSize.getWidth(), mediaSize.getHeight(), this.mediaWidth);
        layoutParams = this.mediaView.getLayoutParams();
        layoutParams.width = scaledSize.widthPx;
        layoutParams.height = scaledSize.heightPx;
        this.mediaView.setLayoutParams(layoutParams);
        // The container's top margin is half the scaled height plus 16 dp, so it overlaps the
        // lower half of the media.
        int height = scaledSize.getHeight() / 2;
        LinearLayout linearLayout = (LinearLayout) viewGroup.findViewById(ResourceIds.id.bigo_ad_material_container);
        FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) linearLayout.getLayoutParams();
        layoutParams2.topMargin = height + DpUtils.dpToPx(viewGroup.getContext(), 16);
        linearLayout.setLayoutParams(layoutParams2);
        // Runs after sizing so the masks follow the scaled media size, not the raw size from
        // getMediaSize.
        layoutMaskViews(viewGroup, scaledSize);
        ImageView imageView = (ImageView) viewGroup.findViewById(ResourceIds.id.inter_star);
        // A config value n gives n / 2 + 4.5; the default 4 gives 6.5 and 1 gives 5.0.
        float rating = ((float) AdConfig2.getInt("key", 4)) * 0.5f + 4.5f;
        // The white-star bitmap is shown for every theme mode except 1, which gets stars built
        // from the non-white drawables.
        Bitmap whiteStars = BitmapDecoder.createRatingBitmap(viewGroup.getContext(), rating, ResourceIds.drawable.bigo_ad_ic_star_white, ResourceIds.drawable.bigo_ad_ic_star_normal_white, ResourceIds.drawable.bigo_ad_ic_star_half_white);
        if (getThemeMode() == 1) {
            imageView.setImageBitmap(BitmapDecoder.createRatingBitmap(viewGroup.getContext(), rating, ResourceIds.drawable.bigo_ad_ic_star, ResourceIds.drawable.bigo_ad_ic_star_normal, ResourceIds.drawable.bigo_ad_ic_star_half));
        } else {
            imageView.setImageBitmap(whiteStars);
        }
        // The optional title is given the media's width so the two line up.
        int i = this.mediaWidth;
        TextView textView = (TextView) viewGroup.findViewById(ResourceIds.id.inter_title);
        if (textView != null) {
            ViewGroup.LayoutParams layoutParams3 = textView.getLayoutParams();
            layoutParams3.width = i;
            textView.setLayoutParams(layoutParams3);
        }
    }

    /**
     * Each color fades from an opaque ARGB value to the same RGB at zero alpha. This method is
     * protected so subclasses can override it.
     */
    protected int[] buildHorizontalMaskColors() {
        int[] colors = new int[2];
        colors[0] = getThemeMode() == 1 ? -1 : -14671580;
        colors[1] = getThemeMode() == 1 ? 16777215 : 2105636;
        return colors;
    }

    /**
     * Same colors as the horizontal pair in reverse order, so the vertical gradient fades the
     * other way.
     */
    private int[] buildVerticalMaskColors() {
        int[] colors = new int[2];
        colors[0] = getThemeMode() == 1 ? 16777215 : 2105636;
        colors[1] = getThemeMode() == 1 ? -1 : -14671580;
        return colors;
    }

    /**
     * Overriding this to return false leaves the blurred backdrop at its layout offset.
     */
    protected boolean hasBlurBackground() {
        return true;
    }
}
