package sg.bigo.ads.ad.interstitial;

/** A fullscreen ad's timings in seconds. A duration of -2 is unlimited, a negative one none. */
public final class InterstitialInfo {
    /** How long the ad plays before it counts as played. */
    public int delaySeconds;
    /** After how long the ad closes itself. */
    public int duration = -1;
    public int companionDuration = -1;
    public int countdownSeconds;
}
