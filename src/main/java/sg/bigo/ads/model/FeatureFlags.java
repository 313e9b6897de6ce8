package sg.bigo.ads.model;

/** Features turned on in this build of the SDK. */
public final class FeatureFlags {
    public static final FeatureFlags current = new FeatureFlags(false);
    private final boolean channelEnabled;

    FeatureFlags(boolean channelEnabled) {
        this.channelEnabled = channelEnabled;
    }

    public boolean isChannelEnabled() {
        return channelEnabled;
    }
}
