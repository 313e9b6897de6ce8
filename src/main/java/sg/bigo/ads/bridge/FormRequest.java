package sg.bigo.ads.bridge;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

import sg.bigo.ads.adcontext.AdRequestContext;
import sg.bigo.ads.protocol.SdkConfig;

/** A form ad's submission. */
public final class FormRequest extends BaseRequest {
    public FormRequest(@NonNull SdkConfig sdkConfig, @Nullable AdRequestContext adRequest) {
        super(sdkConfig, adRequest);
    }

    @Override
    public void load(@NonNull Map<String, Object> params, Callback callback) {
        post("form", params, callback);
    }
}
