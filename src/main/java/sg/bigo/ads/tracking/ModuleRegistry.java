package sg.bigo.ads.tracking;

import sg.bigo.ads.bridge.RewardRequest;

/** The rewarded ads' reward check request. */
public final class ModuleRegistry {
    private static final ModuleRegistry INSTANCE = new ModuleRegistry();
    public volatile RewardRequest rewardRequest;

    public static ModuleRegistry getInstance() {
        return INSTANCE;
    }
}
