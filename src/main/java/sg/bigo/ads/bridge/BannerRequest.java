package sg.bigo.ads.bridge;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

import sg.bigo.ads.adcontext.AdRequestContext;
import sg.bigo.ads.protocol.SdkConfig;

/** A banner's follow-up request. */
public final class BannerRequest extends BaseRequest {
    public BannerRequest(@NonNull SdkConfig sdkConfig, @Nullable AdRequestContext adRequest) {
        super(sdkConfig, adRequest);
    }

    @Override
    public void load(@NonNull Map<String, Object> params, Callback callback) {
        post("banner", params, callback);
    }
}
