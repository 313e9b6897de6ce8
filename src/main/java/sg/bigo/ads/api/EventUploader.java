package sg.bigo.ads.api;

import java.util.Map;

/** Sends a batch of stats events ("events": a JSON array) to the SDK's server. */
public interface EventUploader {
    void upload(Map<String, Object> payload, Callback callback);

    interface Callback {
        void onFailure(int code, int subCode, String message);

        void onSuccess();
    }
}
