/*
 * Configures the end page shown for a short video. It reports style code 13 and uses a portrait
 * layout with 20dp side padding. During bindContent it clears the background, hides the bottom
 * privacy content, removes the end page's side margins and attaches an advertiser tag. Whether the
 * ad counts as short video is decided from the ad's size at bind time. That flag caps the maximum
 * height at 138dp and turns on the layout adjustments.
 */
package sg.bigo.ads.endpage;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import sg.bigo.ads.ResourceIds;
import sg.bigo.ads.ad.interstitial.InterstitialAd2;
import sg.bigo.ads.ad.interstitial.InterstitialBase;
import sg.bigo.ads.common.utils.DpUtils;
import sg.bigo.ads.common.utils.StringUtils;
import sg.bigo.ads.common.view.AdTagView;
import sg.bigo.ads.config.ConfigHolder;
import sg.bigo.ads.render.AdContext;
import sg.bigo.ads.source.AdSource;

public final class ShortVideoEndPage extends AbstractEndPage {

    @Override
    protected final int getStyleCode() {
        return 13;
    }

    /**
     * Forwards to bindEndPage with this page's own data and passes 13 in the buttonAction
     * position; the buttonAction argument itself is not forwarded.
     */
    @Override
    public final boolean attachEndPage(@NonNull InterstitialAd2 adData, @NonNull ViewGroup parent, @NonNull View progressBar, InterstitialBase.Callback callback, int textLeft, int buttonAction, int buttonRight, @Nullable View... titleAction) {
        return super.bindEndPage(this.data, adData, parent, progressBar, callback, textLeft, 13, buttonRight, titleAction);
    }

    public final void setBottomSpace(int bottomSpace) {
        this.bottomSpace = bottomSpace;
    }

    @Override
    protected final int getMaxHeightDp() {
        if (this.shortVideo) {
            return 138;
        }
        return super.getMaxHeightDp();
    }

    /**
     * Set in bindContent and false until then, so getMaxHeightDp and applyLayoutAdjustments act as
     * for a longer video.
     */
    private boolean shortVideo = false;

    public ShortVideoEndPage(@NonNull AdContext adContext, @NonNull ConfigHolder configHolder, @Nullable AdSource adSource) {
        super(adContext, configHolder, adSource);
        this.useDefaultStyle = false;
    }

    @Override
    protected final void bindContent(InterstitialAd2 adData) {
        // Computed before super.bindContent, so an override the base class calls during binding
        // already sees this ad's value. A size of 2000 counts as short and 2001 does not.
        this.shortVideo = DpUtils.getSizeDp(this.data.meta.size) <= 2000;
        super.bindContent(adData);
        View viewGroup = this.contentView;
        if (viewGroup != null) {
            // Color 0 makes the content view's background fully transparent.
            viewGroup.setBackgroundColor(0);
            View bottomContent = (ViewGroup) this.contentView.findViewById(ResourceIds.id.bigo_ad_bottom_privacy_content);
            if (bottomContent != null) {
                bottomContent.setVisibility(View.GONE);
            }
            View layExitEndPage = (ViewGroup) this.contentView.findViewById(ResourceIds.id.bigo_ad_inter_layout_end_page);
            if (layExitEndPage != null) {
                ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) layExitEndPage.getLayoutParams();
                lp.leftMargin = 0;
                lp.rightMargin = 0;
            }
            // An advertiser tag is added to the root view only when the display info has a
            // non-empty advertiser and rootView exists.
            String advertiser = this.data.getDisplayInfo().advertiser;
            if (StringUtils.isNotEmpty((CharSequence) advertiser)) {
                View view = this.rootView;
                if (view != null) {
                    Context context = view.getContext();
                    AdTagView adTagView = new AdTagView(context, advertiser);
                    AdTagView.attach(context, this.rootView, adTagView);
                }
            }
        }
    }

    @Override
    protected final int getHorizontalPaddingDp() {
        return 20;
    }

    @Override
    protected final boolean isPortraitLayout() {
        return true;
    }

    /**
     * Has effect only for short videos, and expandTop takes priority over shiftIcon. expandTop
     * pushes the content down with a 146dp top margin. Otherwise shiftIcon sets 20dp horizontal
     * and 10dp vertical padding and moves the icon up 80dp. When both are false nothing changes.
     */
    @Override
    protected final void applyLayoutAdjustments(boolean expandTop, boolean shiftIcon) {
        if (this.shortVideo) {
            if (expandTop) {
                View endPageContent = (ViewGroup) this.rootView.findViewById(ResourceIds.id.bigo_ad_end_page_content);
                if (endPageContent != null) {
                    ViewGroup.MarginLayoutParams marginLP = (ViewGroup.MarginLayoutParams) endPageContent.getLayoutParams();
                    marginLP.topMargin = DpUtils.dpToPx(endPageContent.getContext(), 146);
                    endPageContent.setLayoutParams(marginLP);
                }
            } else if (shiftIcon) {
                View endPageContentLayout = (ViewGroup) this.rootView.findViewById(ResourceIds.id.bigo_ad_end_page_content);
                if (endPageContentLayout != null) {
                    int endPagePadding10dp = DpUtils.dpToPx(endPageContentLayout.getContext(), 10);
                    int endPagePadding20dp = DpUtils.dpToPx(endPageContentLayout.getContext(), 20);
                    endPageContentLayout.setPadding(endPagePadding20dp, endPagePadding10dp, endPagePadding20dp, endPagePadding10dp);
                }
                View interstitialIcon = this.rootView.findViewById(ResourceIds.id.inter_icon);
                if (interstitialIcon != null) {
                    interstitialIcon.setTranslationY(DpUtils.dpToPx(interstitialIcon.getContext(), -80));
                }
            }
        }
    }
}
