package sg.bigo.ads.protocol;

import java.util.Map;

/** A request to the SDK's server that only needs to know whether it went through. */
public interface FullscreenBinding {
    void load(Map<String, Object> params, Callback callback);

    interface Callback {
        void onSuccess();

        void onError(int code, int sub, String message);
    }
}
