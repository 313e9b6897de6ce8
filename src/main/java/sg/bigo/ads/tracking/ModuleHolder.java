package sg.bigo.ads.tracking;

import java.util.concurrent.atomic.AtomicBoolean;

import sg.bigo.ads.info.AdRequestInfo;
import sg.bigo.ads.tracker.AdModule;
import sg.bigo.ads.trackerconfig.TrackerConfig;

/** Holds the tracking module, made once. */
public final class ModuleHolder {
    private static final ModuleHolder INSTANCE = new ModuleHolder();
    public final AtomicBoolean initialized = new AtomicBoolean(false);
    public TrackerConfig config;
    public AdRequestInfo requestInfo;
    public AdModule module;

    public static ModuleHolder getInstance() {
        return INSTANCE;
    }
}
