/*
 * Loads through RewardLoader. Unlike the config and interstitial bridges, it accepts a null
 * context and a null callback.
 */
package sg.bigo.ads.bridge;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

import sg.bigo.ads.adcontext.AdRequestContext;
import sg.bigo.ads.listener.RequestCallback;
import sg.bigo.ads.loader.RewardLoader;
import sg.bigo.ads.protocol.SdkConfig;

public final class RewardRequest extends BaseRequest {
    public RewardRequest(@NonNull SdkConfig sdkConfig, @Nullable AdRequestContext adRequest) {
        super(sdkConfig, adRequest);
    }

    @Override
    public final void load(@NonNull Map<String, Object> object, @Nullable Callback callback) {
        new RewardLoader(object, sdkConfig, adRequest, new RequestCallback() {
            @Override
            public final void onError(int type, int cmd, int sub, @NonNull String string, @Nullable Object object) {
                // A null callback still lets the load run, but both outcomes are then discarded.
                // On error, only the code, sub code and message are forwarded.
                if (callback != null) {
                    callback.onError(cmd, sub, string);
                }
            }

            @Override
            public final void onSuccess(int type, @NonNull String string) {
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        }).execute();
    }
}
