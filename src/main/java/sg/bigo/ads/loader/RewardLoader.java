package sg.bigo.ads.loader;

import java.util.Map;

import sg.bigo.ads.adcontext.AdRequestContext;
import sg.bigo.ads.listener.RequestCallback;
import sg.bigo.ads.protocol.SdkConfig;

/** A rewarded ad's reward check. */
public final class RewardLoader extends ServerLoader {
    public RewardLoader(Map<String, Object> params, SdkConfig sdkConfig, AdRequestContext adRequest, RequestCallback callback) {
        super(params, sdkConfig, adRequest, callback, "reward", TYPE_REWARD);
    }
}
