package sg.bigo.ads.bridge;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import sg.bigo.ads.adcontext.AdRequestContext;
import sg.bigo.ads.protocol.FullscreenBinding;
import sg.bigo.ads.protocol.SdkConfig;

public abstract class BaseRequest implements FullscreenBinding {

    @NonNull
    protected final SdkConfig sdkConfig;

    /**
     * May be null; subclasses only pass it on to their loaders and never dereference it here.
     */
    @Nullable
    protected final AdRequestContext adRequest;

    protected BaseRequest(@NonNull SdkConfig sdkConfig, @Nullable AdRequestContext adRequest) {
        this.sdkConfig = sdkConfig;
        this.adRequest = adRequest;
    }
}
