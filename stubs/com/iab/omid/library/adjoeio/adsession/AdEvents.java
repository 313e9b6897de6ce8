package com.iab.omid.library.adjoeio.adsession;

import com.iab.omid.library.adjoeio.adsession.media.VastProperties;

/** Stand-in for the Open Measurement SDK (relocated as com.iab.omid.library.adjoeio), which no registry serves: a session's impression and load events, logged under the session. */
public final class AdEvents {
    private final AdSession session;

    private AdEvents(AdSession session) {
        this.session = session;
    }

    public static AdEvents createAdEvents(AdSession session) {
        return new AdEvents(session);
    }

    public void impressionOccurred() {
        session.log("impression");
    }

    public void loaded() {
        session.log("loaded");
    }

    public void loaded(VastProperties properties) {
        session.log("loaded " + properties);
    }
}
