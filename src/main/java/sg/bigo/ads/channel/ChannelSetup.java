package sg.bigo.ads.channel;

import sg.bigo.ads.adcontext.AdRequestContext;
import sg.bigo.ads.info.AdRequestInfo;
import sg.bigo.ads.log.Logger;
import sg.bigo.ads.settings.SdkSettings;

/** The app's distribution channel, set up once the feature flag allows it. */
public final class ChannelSetup {
    public String channel;

    public void setup(AdRequestContext adInfo, AdRequestInfo requestInfo, SdkSettings settings, Object adStore, Object fetcher) {
        channel = requestInfo.adConfig.getChannel();
        Logger.log("Channel", "channel " + channel);
    }

    public static final class Holder {
        private static final ChannelSetup INSTANCE = new ChannelSetup();

        public static ChannelSetup getInstance() {
            return INSTANCE;
        }
    }
}
