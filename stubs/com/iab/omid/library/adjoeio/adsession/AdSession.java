package com.iab.omid.library.adjoeio.adsession;

import android.util.Log;
import android.view.View;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/** Stand-in for the Open Measurement SDK (relocated as com.iab.omid.library.adjoeio), which no registry serves: one measured ad; it keeps its view and the views that may cover it, and logs start and finish. */
public final class AdSession {
    private final String adSessionId = UUID.randomUUID().toString();
    final AdSessionConfiguration configuration;
    final AdSessionContext context;
    private View adView;
    private final List<View> obstructions = new ArrayList<>();
    private boolean started;
    private boolean finished;

    private AdSession(AdSessionConfiguration configuration, AdSessionContext context) {
        this.configuration = configuration;
        this.context = context;
    }

    public static AdSession createAdSession(AdSessionConfiguration configuration, AdSessionContext context) {
        return new AdSession(configuration, context);
    }

    public String getAdSessionId() {
        return adSessionId;
    }

    public void registerAdView(View view) {
        adView = view;
    }

    public void addFriendlyObstruction(View view, FriendlyObstructionPurpose purpose, String detail) {
        if (!finished) obstructions.add(view);
    }

    public void start() {
        if (started || finished) return;
        started = true;
        Log.i("OMID", "session " + adSessionId + " started (" + configuration.creativeType + ")");
    }

    public void finish() {
        if (finished) return;
        finished = true;
        adView = null;
        obstructions.clear();
        Log.i("OMID", "session " + adSessionId + " finished");
    }

    boolean isActive() {
        return started && !finished;
    }

    void log(String event) {
        if (isActive()) Log.i("OMID", "session " + adSessionId + ": " + event);
    }
}
