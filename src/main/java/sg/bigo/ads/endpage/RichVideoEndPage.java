/*
 * Builds the end card shown after a rich video interstitial. bindContent finds the end page, text,
 * icon and CTA views and styles them, and applyEntryAnimation registers views for view
 * transitions. playExitAnimation grows the end page out of its center while fading the content in.
 * The CTA is styled during binding but is animated only after that exit animation ends. Subclasses
 * swap the layout and override these hooks to add an image or a second button.
 */
package sg.bigo.ads.endpage;

import android.graphics.Rect;
import android.text.TextUtils;
import android.transition.TransitionManager;
import android.transition.TransitionSet;
import android.transition.TransitionValues;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import sg.bigo.ads.ResourceIds;
import sg.bigo.ads.ad.interstitial.InterstitialAd2;
import sg.bigo.ads.ad.interstitial.InterstitialColor;
import sg.bigo.ads.ad.interstitial.InterstitialHelper;
import sg.bigo.ads.ad.interstitial.InterstitialStyle;
import sg.bigo.ads.common.utils.BitmapDecoder;
import sg.bigo.ads.common.utils.DpUtils;
import sg.bigo.ads.common.utils.TransitionUtils;
import sg.bigo.ads.common.utils.ViewUtils;
import sg.bigo.ads.common.view.RoundedImageView;
import sg.bigo.ads.config.ConfigHolder;
import sg.bigo.ads.graphics.AnimationUtils2;
import sg.bigo.ads.render.AdContext;
import sg.bigo.ads.base.ViewTransitions;
import sg.bigo.ads.source.AdSource;

public class RichVideoEndPage extends InterstitialPage {
    /**
     * Filled by bindContent; null before then, or when the layout lacks the id.
     */
    protected View endPage;
    protected RoundedImageView iconView;
    protected TextView titleView;
    protected TextView descriptionView;
    protected Button ctaButton;

    /**
     * animate picks how the end page is registered and ctaAnimate picks how the content view is
     * registered. True uses this ad's data with the given duration; false uses DEFAULT_ANIMATION
     * with zero duration.
     */
    @Override
    protected void applyEntryAnimation(int intDurationMs, boolean animate, boolean ctaAnimate) {
        ViewTransitions.tagView(this.endPage, Integer.valueOf(5));
        if (animate) {
            ViewTransitions.registerView(this.rootView, this.endPage, 4, this.data, intDurationMs);
        } else {
            ViewTransitions.registerView(this.rootView, this.endPage, 4, InterstitialAd2.DEFAULT_ANIMATION, 0);
        }
        ViewTransitions.tagView(this.contentView, Integer.valueOf(9));
        if (ctaAnimate) {
            ViewTransitions.registerView(this.rootView, this.contentView, 4, this.data, intDurationMs);
        } else {
            ViewTransitions.registerView(this.rootView, this.contentView, 4, InterstitialAd2.DEFAULT_ANIMATION, 0);
        }
    }

    @Override
    protected int getLayoutRes() {
        return ResourceIds.layout.bigo_ad_activity_interstitial_rich_video_end_14_15;
    }

    /**
     * Needs endPage from bindContent and does nothing while it is null. Corners are 16dp on all
     * four sides, converted to pixels for the content view's density.
     */
    protected void applyEndPageBackground() {
        View view = this.endPage;
        if (view != null) {
            float radius = DpUtils.dpToPx(this.contentView.getContext(), 16);
            this.endPage.setBackground(BitmapDecoder.roundedDrawable(radius, radius, radius, radius, null, -1));
            InterstitialColor.WHITE.applyBackground(this.endPage);
        }
    }

    /**
     * Stores the button so showCtaButton can find it later. Corners are 8dp, the fill is the
     * passed color, and the text style is chosen from that color's luminance.
     */
    protected void styleCtaButton(int color) {
        this.ctaButton = (Button) this.contentView.findViewById(ResourceIds.id.inter_btn_cta);
        if (this.ctaButton != null) {
            float radius = DpUtils.dpToPx(this.contentView.getContext(), 8);
            this.ctaButton.setBackground(BitmapDecoder.roundedDrawable(radius, radius, radius, radius, null, color));
            InterstitialStyle.applyStyle(this.ctaButton, AnimationUtils2.getColorLuminance(color));
            InterstitialColor.WHITE.applyTo(this.ctaButton);
        }
    }

    /**
     * Animates only when styleCtaButton found the button and shouldAnimateCta allows it.
     */
    protected void showCtaButton() {
        if (this.ctaButton != null && shouldAnimateCta()) {
            InterstitialHelper.animateCta(this.ctaButton);
        }
    }

    @Override
    public final boolean isFullscreenEnabled() {
        return true;
    }

    public RichVideoEndPage(@NonNull AdContext adContext, int styleCode, @NonNull ConfigHolder configHolder, @Nullable AdSource adSource) {
        super(adContext, styleCode, configHolder, adSource);
    }

    /**
     * Calls the base class exit animation, bypassing this class's grow-from-center override;
     * RichVideoImageEndPage relies on this.
     */
    protected final void finishWithAction(Runnable runnable) {
        super.playExitAnimation(runnable);
    }

    /**
     * endPage must be assigned before applyEndPageBackground reads it, and the CTA is styled last
     * using getThemeColor for this ad. Nothing binds when contentView is null.
     */
    @Override
    protected void bindContent(InterstitialAd2 adData) {
        final ViewGroup viewGroup = this.contentView;
        if (viewGroup != null) {
            this.endPage = viewGroup.findViewById(ResourceIds.id.inter_end_page);
            applyEndPageBackground();
            this.titleView = (TextView) this.contentView.findViewById(ResourceIds.id.inter_title);
            this.descriptionView = (TextView) this.contentView.findViewById(ResourceIds.id.inter_description);
            this.iconView = (RoundedImageView) this.contentView.findViewById(ResourceIds.id.inter_icon);
            InterstitialColor.WHITE.applyTo(this.titleView, this.descriptionView);
            InterstitialColor.WHITE.applyTo(this.iconView);
            styleCtaButton(getThemeColor(adData));
        }
    }

    /**
     * At or below 3.0 the hint gets the dark color and above it the light one, each at 60% alpha,
     * so 2.5 gives dark and 4.5 gives light. Without a hint view nothing changes.
     */
    @Override
    protected void updateTextColorByRatio(double ratio) {
        TextView textView;
        int color;
        if (ratio <= 3.0d) {
            TextView hint = this.hintTextView;
            if (hint == null) {
                return;
            }
            textView = hint;
            color = InterstitialStyle.DARK_COLOR;
        } else {
            TextView hint = this.hintTextView;
            if (hint == null) {
                return;
            }
            textView = hint;
            color = InterstitialStyle.LIGHT_COLOR;
        }
        textView.setTextColor(AnimationUtils2.withAlpha(color, 0.6f));
    }

    @Override
    protected final void bindAdvertiser() {
        String text = this.data.getAdInfo().getAdvertiser();
        TextView advertiser = (TextView) this.contentView.findViewById(ResourceIds.id.inter_advertiser);
        // A null or empty name hides the view with GONE, so it takes no space.
        if (TextUtils.isEmpty(text)) {
            advertiser.setVisibility(View.GONE);
        } else {
            advertiser.setText(text);
        }
    }

    @Override
    protected final void attachAdTag(View bgView) {
        if (bgView != null && this.adTagHelper != null) {
            View adTagLayout = bgView.findViewById(ResourceIds.id.inter_ad_tag_layout);
            if (adTagLayout != null) {
                this.adTagHelper.bindTag(adTagLayout, 0);
            }
        }
    }

    /**
     * The wrapper runs the caller's runnable and then showCtaButton. Without a content view it
     * runs at once. Otherwise the end page is collapsed to zero size and the animation is posted
     * to run after the current message.
     */
    @Override
    protected void playExitAnimation(Runnable runnable) {
        final Runnable callback = runnable;
        Runnable afterExit = new Runnable() {
            @Override
            public final void run() {
                Runnable runnable = callback;
                if (runnable != null) {
                    runnable.run();
                }
                RichVideoEndPage.this.showCtaButton();
            }
        };
        if (this.contentView == null) {
            afterExit.run();
            return;
        }
        ViewUtils.setLayoutSize(this.endPage, 0, 0);
        final Runnable onFinished = afterExit;
        this.contentView.post(new Runnable() {
            @Override
            public final void run() {
                TransitionSet transitionSet = new TransitionSet();
                transitionSet.addTransition(new TransitionUtils.Callback() {
                    @Override
                    public final void adjustEndValues(TransitionValues values, TransitionValues targetValues) {
                        // The end page starts as a point at the center of its final bounds.
                        if (values.view == RichVideoEndPage.this.endPage) {
                            // For final bounds (0, 0, 400, 200) the start rect becomes (200, 100,
                            // 200, 100), so the card grows outward.
                            Rect rect = (Rect) targetValues.values.get("android:changeBounds:bounds");
                            Rect centerRect = new Rect(rect.centerX(), rect.centerY(), rect.centerX(), rect.centerY());
                            values.values.put("android:changeBounds:bounds", centerRect);
                        }
                    }
                });
                transitionSet.setDuration(300);
                // Layout changes made after this call are animated, which is why the end page is
                // resized only at the end of this runnable.
                TransitionManager.beginDelayedTransition(RichVideoEndPage.this.contentView, transitionSet);
                View rvRoot = RichVideoEndPage.this.contentView;
                TransitionUtils.AnimationEndListener endListener = new TransitionUtils.AnimationEndListener() {
                    @Override
                    public final void onAnimationEnd(Animation animation) {
                        super.onAnimationEnd(animation);
                        onFinished.run();
                    }
                };
                // The content view fades from 10% to full opacity over the same 300 ms. fillAfter
                // keeps it opaque, and the end listener runs the wrapper.
                Animation alphaAnimation = new AlphaAnimation(0.1f, 1.0f);
                alphaAnimation.setDuration(300);
                alphaAnimation.setFillAfter(true);
                alphaAnimation.setAnimationListener(endListener);
                rvRoot.startAnimation(alphaAnimation);
                ViewUtils.setLayoutSize(RichVideoEndPage.this.endPage, -1, -2);
            }
        });
    }
}
