package sg.bigo.ads.bridge;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

import sg.bigo.ads.adcontext.AdRequestContext;
import sg.bigo.ads.listener.RequestCallback;
import sg.bigo.ads.loader.ServerLoader;
import sg.bigo.ads.protocol.SdkConfig;

/** A form ad's submission. */
public final class FormRequest extends BaseRequest {
    public FormRequest(@NonNull SdkConfig sdkConfig, @Nullable AdRequestContext adRequest) {
        super(sdkConfig, adRequest);
    }

    @Override
    public void load(@NonNull Map<String, Object> params, Callback callback) {
        new ServerLoader(params, sdkConfig, adRequest, new RequestCallback() {
            @Override
            public void onSuccess(int code, @NonNull String body) {
                callback.onSuccess();
            }

            @Override
            public void onError(int type, int code, int sub, @NonNull String message, @Nullable Object extra) {
                callback.onError(code, sub, message);
            }
        }, "form", ServerLoader.TYPE_AD).execute();
    }
}
