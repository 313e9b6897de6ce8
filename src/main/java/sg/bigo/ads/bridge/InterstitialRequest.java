/*
 * Loads through InterstitialLoader with the shared config and context, and reports only success or
 * an error code, sub code and message to the caller.
 */
package sg.bigo.ads.bridge;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

import sg.bigo.ads.adcontext.AdRequestContext;
import sg.bigo.ads.listener.RequestCallback;
import sg.bigo.ads.loader.InterstitialLoader;
import sg.bigo.ads.protocol.SdkConfig;

public final class InterstitialRequest extends BaseRequest {
    public InterstitialRequest(@NonNull SdkConfig sdkConfig, @NonNull AdRequestContext adRequest)
    {
        super(sdkConfig, adRequest);
    }

    @Override
    public final void load(@NonNull Map<String, Object> object, Callback callback) {
        // Success drops the loader's code and body. Error drops the leading type and the trailing
        // extra. The callback is used unchecked, so it must not be null.
        new InterstitialLoader(object, sdkConfig, adRequest, new RequestCallback() {
            @Override
            public final void onSuccess(int ignored, @NonNull String string) {
                callback.onSuccess();
            }

            @Override
            public final void onError(int type, int cmd, int sub, @NonNull String string, @Nullable Object object) {
                callback.onError(cmd, sub, string);
            }
        }).execute();
    }
}
