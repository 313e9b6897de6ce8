package sg.bigo.ads.bootstrap;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

import sg.bigo.ads.api.core.AdSpec;
import sg.bigo.ads.core.OaidInfo;
import sg.bigo.ads.protocol.AdExtras;

/** Start-up work done once, in the background: the device's advertising id. */
public final class SdkBootstrap {
    private static final SdkBootstrap INSTANCE = new SdkBootstrap();
    public volatile Context context;
    public final AtomicBoolean started = new AtomicBoolean(false);
    public AdSpec spec;
    public AdExtras extras;
    public volatile OaidInfo oaid;

    public static SdkBootstrap getInstance() {
        return INSTANCE;
    }
}
