package sg.bigo.ads.trackerconfig;

/** The tracking's part of the configuration: whether the ads' follow-up requests are sent. */
public final class TrackerConfig {
    public boolean enabled = true;
}
