/*
 * Base for the request bridges. It holds the SDK config and an optional request context, and gives
 * subclasses a post helper. The helper sends a parameter map through ServerLoader and reduces the
 * loader's callback to a plain success or error signal.
 */
package sg.bigo.ads.bridge;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

import sg.bigo.ads.adcontext.AdRequestContext;
import sg.bigo.ads.listener.RequestCallback;
import sg.bigo.ads.loader.ServerLoader;
import sg.bigo.ads.protocol.FullscreenBinding;
import sg.bigo.ads.protocol.SdkConfig;

public abstract class BaseRequest implements FullscreenBinding {

    @NonNull
    protected final SdkConfig sdkConfig;

    @Nullable
    protected final AdRequestContext adRequest;

    protected BaseRequest(@NonNull SdkConfig sdkConfig, @Nullable AdRequestContext adRequest) {
        this.sdkConfig = sdkConfig;
        this.adRequest = adRequest;
    }

    /** Posts the parameters to the server's path; the callback hears only whether it went through. */
    protected final void post(String path, @NonNull Map<String, Object> params, Callback callback) {
        // On success, the loader's status code and body are dropped. On error, the leading type
        // and the trailing extra are dropped, and only the code, sub code and message reach the
        // callback. The callback is called without a null check.
        new ServerLoader(params, sdkConfig, adRequest, new RequestCallback() {
            @Override
            public void onSuccess(int code, @NonNull String body) {
                callback.onSuccess();
            }

            @Override
            public void onError(int type, int code, int sub, @NonNull String message, @Nullable Object extra) {
                callback.onError(code, sub, message);
            }
        }, path, ServerLoader.TYPE_AD).execute();
    }
}
