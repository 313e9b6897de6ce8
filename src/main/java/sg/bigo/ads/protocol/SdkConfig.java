package sg.bigo.ads.protocol;

import android.content.Context;

import org.json.JSONObject;

/** What a request to the SDK's server says about the app and the device. */
public interface SdkConfig {
    Context getContext();

    JSONObject toJson();
}
