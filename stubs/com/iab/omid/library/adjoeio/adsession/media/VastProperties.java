package com.iab.omid.library.adjoeio.adsession.media;

/** Stand-in for the Open Measurement SDK (relocated as com.iab.omid.library.adjoeio), which no registry serves: how a video ad plays: skippable after an offset or not, autoplay, position. */
public final class VastProperties {
    private final boolean skippable;
    private final float skipOffset;
    private final boolean autoPlay;
    private final Position position;

    private VastProperties(boolean skippable, float skipOffset, boolean autoPlay, Position position) {
        this.skippable = skippable;
        this.skipOffset = skipOffset;
        this.autoPlay = autoPlay;
        this.position = position;
    }

    public static VastProperties createVastPropertiesForSkippableMedia(float skipOffset, boolean autoPlay, Position position) {
        return new VastProperties(true, skipOffset, autoPlay, position);
    }

    public static VastProperties createVastPropertiesForNonSkippableMedia(boolean autoPlay, Position position) {
        return new VastProperties(false, 0f, autoPlay, position);
    }

    @Override
    public String toString() {
        return "skippable=" + skippable + (skippable ? " after " + skipOffset : "") + ", autoplay=" + autoPlay + ", " + position;
    }
}
