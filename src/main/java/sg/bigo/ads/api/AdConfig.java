package sg.bigo.ads.api;

/** The app's own setting of the SDK: its app key and its channel. */
public final class AdConfig {
    private final String appKey;
    private final String channel;

    public AdConfig(String appKey, String channel) {
        this.appKey = appKey;
        this.channel = channel;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getChannel() {
        return channel;
    }
}
