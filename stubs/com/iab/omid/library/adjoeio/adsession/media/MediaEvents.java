package com.iab.omid.library.adjoeio.adsession.media;

import com.iab.omid.library.adjoeio.adsession.AdSession;

/** Stand-in for the Open Measurement SDK (relocated as com.iab.omid.library.adjoeio), which no registry serves: a video session's playback events, logged under the session. */
public final class MediaEvents {
    private final AdSession session;

    private MediaEvents(AdSession session) {
        this.session = session;
    }

    public static MediaEvents createMediaEvents(AdSession session) {
        return new MediaEvents(session);
    }

    private void log(String event) {
        android.util.Log.i("OMID", "session " + session.getAdSessionId() + ": " + event);
    }

    public void start(float duration, float volume) { log("start " + duration + "s, volume " + volume); }

    public void firstQuartile() { log("first quartile"); }

    public void midpoint() { log("midpoint"); }

    public void thirdQuartile() { log("third quartile"); }

    public void complete() { log("complete"); }

    public void pause() { log("pause"); }

    public void resume() { log("resume"); }

    public void skipped() { log("skipped"); }

    public void volumeChange(float volume) { log("volume " + volume); }

    public void adUserInteraction(InteractionType type) { log("interaction " + type); }
}
