package sg.bigo.ads.nativead;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import sg.bigo.ads.api.AdOptionsView;
import sg.bigo.ads.api.MediaView;
import sg.bigo.ads.common.utils.StringUtils;
import sg.bigo.ads.data.AdImageSource;
import sg.bigo.ads.info.AdRequestInfo;
import sg.bigo.ads.log.Logger;

/** A loaded native ad in the SDK: its content, the request it answers, and its views' clicks. */
public class AdContext extends AdData {
    public final AdRequestInfo config;
    /** How the app renders it (set when the views are bound). */
    public int renderStyle;
    private final List<View> clickViews = new ArrayList<>();

    public AdContext(AdRequestInfo config) {
        this.config = config;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getCallToAction() {
        return callToAction;
    }

    public String getAdvertiser() {
        return advertiser;
    }


    public AdImageSource getImageSource() {
        return imageSource;
    }

    /** A click on the media, the icon or any of the views opens the landing page. */
    public void registerViewForInteraction(ViewGroup container, MediaView mediaView, ImageView iconView,
                                           AdOptionsView optionsView, List<View> clickableViews) {
        for (View view : clickViews) {
            view.setOnClickListener(null);
        }
        clickViews.clear();
        List<View> views = new ArrayList<>(clickableViews);
        if (mediaView != null) {
            views.add(mediaView);
        }
        if (iconView != null) {
            views.add(iconView);
        }
        for (View view : views) {
            view.setOnClickListener(v -> onClick(v));
            clickViews.add(view);
        }
    }

    void onClick(View view) {
        Logger.log("NativeAd", "click on view tagged " + view.getTag());
        if (StringUtils.isEmpty(landingUrl)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(landingUrl));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            config.context.startActivity(intent);
        } catch (Exception e) {
            Logger.log("NativeAd", "no activity for the landing page: " + e);
        }
    }
}
