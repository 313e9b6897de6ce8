package sg.bigo.ads.render;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import sg.bigo.ads.api.core.AdInfo;
import sg.bigo.ads.common.utils.StringUtils;
import sg.bigo.ads.creative.AdCreative;
import sg.bigo.ads.data.AdData;
import sg.bigo.ads.log.Logger;

/** A fullscreen ad as its pages and templates show it: content, creative, clicks and whether it is gone. */
public class AdContext implements AdData {
    public final AdCreative meta = new AdCreative();
    public String title;
    public String description;
    public String callToAction;
    public String landingUrl;
    /** The ad's own colour, or null for the default. */
    public Integer themeColor;
    /** The media's size in pixels. */
    public int mediaWidth;
    public int mediaHeight;
    /** Stars out of five. */
    public float rating;
    /** Set when the ad is closed or released: its delayed work then stops. */
    public boolean destroyed;
    /** The component ids (slots) of the clicks taken, in order. */
    public final List<Integer> clicks = new ArrayList<>();

    @Override
    public AdInfo getAdInfo() {
        return meta;
    }

    public AdCreative getDisplayInfo() {
        return meta;
    }

    /** A click on a component (slot) of the ad opens its landing page. */
    public void performClick(View view, int slot) {
        clicks.add(slot);
        Logger.log("Interstitial", "click on component " + slot);
        if (StringUtils.isEmpty(landingUrl)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(landingUrl)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            view.getContext().startActivity(intent);
        } catch (Exception e) {
            Logger.log("Interstitial", "no activity for the landing page: " + e);
        }
    }
}
