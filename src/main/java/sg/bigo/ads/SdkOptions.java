package sg.bigo.ads;

/** The app's options: its app key, its channel, and the address of the SDK's server. */
public final class SdkOptions {
    public String appKey;
    public String channel;
    public String serverUrl;
}
