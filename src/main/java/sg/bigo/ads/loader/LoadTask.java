package sg.bigo.ads.loader;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Map;

import sg.bigo.ads.adcontext.AdRequestContext;
import sg.bigo.ads.api.AdInstance;
import sg.bigo.ads.api.core.AdSlot;
import sg.bigo.ads.listener.RequestCallback;
import sg.bigo.ads.protocol.SdkConfig;

/** An ad request: its parameters ("slot", "ad_type", ...) are sent to the server's "ad" path. */
public class LoadTask implements AdInstance {
    private final Map<String, Object> requestParams;
    private final boolean urgent;
    public volatile boolean configLoaded;
    public volatile int configState = -1;

    public LoadTask(Map<String, Object> requestParams, boolean urgent) {
        this.requestParams = requestParams;
        this.urgent = urgent;
    }

    public Map<String, Object> getRequestParams() {
        return requestParams;
    }

    public AdInstance getAdInstance() {
        return this;
    }

    @Override
    public boolean isConfigLoaded() {
        return configLoaded;
    }

    @Override
    public void setConfigState(int state) {
        configState = state;
    }

    @Override
    public boolean isUrgent() {
        return urgent;
    }

    public interface Listener {
        void onLoaded(AdSlot[] slots);

        void onFailed(int code, int sub, String message);
    }

    /** Asks the server; the answer's "slots" are the filled slots. */
    public void execute(SdkConfig sdkConfig, AdRequestContext adRequest, final Listener listener) {
        new ServerLoader(requestParams, sdkConfig, adRequest, new RequestCallback() {
            @Override
            public void onSuccess(int code, String body) {
                JSONArray array;
                try {
                    array = new JSONObject(body).optJSONArray("slots");
                } catch (Exception e) {
                    listener.onFailed(1002, 0, "bad answer");
                    return;
                }
                int count = array != null ? array.length() : 0;
                AdSlot[] slots = new AdSlot[count];
                for (int i = 0; i < count; i++) {
                    slots[i] = new AdSlot(array.optJSONObject(i) != null ? array.optJSONObject(i) : new JSONObject());
                }
                listener.onLoaded(slots);
            }

            @Override
            public void onError(int type, int code, int sub, String message, Object extra) {
                listener.onFailed(code, sub, message);
            }
        }, "ad", ServerLoader.TYPE_AD).execute();
    }
}
