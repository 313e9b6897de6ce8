package sg.bigo.ads.core.player;

import android.content.Context;

import sg.bigo.ads.info.AdRequestInfo;
import sg.bigo.ads.playback.LoaderState;

/** The video player's settings for the ads that it plays. */
public final class PlayerManager {
    private static final PlayerManager INSTANCE = new PlayerManager();
    public AdRequestInfo requestInfo;
    public Context context;
    public LoaderState loaderState;
    public boolean cacheEnabled;

    public static PlayerManager getInstance() {
        return INSTANCE;
    }

    public synchronized void init(AdRequestInfo requestInfo, Context context, LoaderState loaderState, boolean cacheEnabled) {
        this.requestInfo = requestInfo;
        this.context = context;
        this.loaderState = loaderState;
        this.cacheEnabled = cacheEnabled;
    }
}
