package sg.bigo.ads.controller.landing;

import android.content.Context;
import android.content.Intent;

import sg.bigo.ads.adapter.AdValidator;
import sg.bigo.ads.api.AdActivity;

/** Holds the fullscreen ad being shown, under its id, until its screen releases it. */
public final class LandingController {
    private static int nextId = 1;
    private static int currentId = -1;
    private static AdValidator<?, ?> current;

    private LandingController() {
    }

    /** Shows the ad on its own screen; returns its id. */
    public static synchronized int open(Context context, AdValidator<?, ?> ad) {
        current = ad;
        currentId = nextId++;
        Intent intent = new Intent(context, AdActivity.class).putExtra("ad_identifier", currentId);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        return currentId;
    }

    public static synchronized AdValidator<?, ?> findAd(int id) {
        return id == currentId ? current : null;
    }

    /** The shown ad is gone: its content is destroyed and its id no longer found. */
    public static synchronized void release() {
        if (current != null && current.adData != null) {
            current.adData.destroyed = true;
        }
        current = null;
        currentId = -1;
    }
}
