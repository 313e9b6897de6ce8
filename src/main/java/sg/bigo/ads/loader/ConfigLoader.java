package sg.bigo.ads.loader;

import java.util.Map;

import sg.bigo.ads.adcontext.AdRequestContext;
import sg.bigo.ads.listener.RequestCallback;
import sg.bigo.ads.protocol.SdkConfig;

/** The SDK's configuration. */
public final class ConfigLoader extends ServerLoader {
    public ConfigLoader(Map<String, Object> params, SdkConfig sdkConfig, AdRequestContext adRequest, RequestCallback callback) {
        super(params, sdkConfig, adRequest, callback, "config", TYPE_CONFIG);
    }
}
