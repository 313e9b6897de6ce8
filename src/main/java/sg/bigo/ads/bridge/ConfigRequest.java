/*
 * Loads through ConfigLoader with the shared config and context, and forwards the outcome to the
 * caller's callback without the response body.
 */
package sg.bigo.ads.bridge;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

import sg.bigo.ads.adcontext.AdRequestContext;
import sg.bigo.ads.listener.RequestCallback;
import sg.bigo.ads.loader.ConfigLoader;
import sg.bigo.ads.protocol.SdkConfig;

public final class ConfigRequest extends BaseRequest {
    public ConfigRequest(@NonNull SdkConfig sdkConfig, @NonNull AdRequestContext adRequest) {
        super(sdkConfig, adRequest);
    }

    @Override
    public final void load(@NonNull Map<String, Object> object, Callback callback) {
        // The callback is called without a null check, so callers must pass one. On error, the
        // loader's second and third arguments become the callback's code and sub code.
        new ConfigLoader(object, sdkConfig, adRequest, new RequestCallback() {
            @Override
            public final void onSuccess(int ignored, @NonNull String string) {
                callback.onSuccess();
            }

            @Override
            public final void onError(int ignored1, int cmd, int sub, @NonNull String string, @Nullable Object object) {
                callback.onError(cmd, sub, string);
            }
        }).execute();
    }
}
