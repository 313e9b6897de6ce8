package sg.bigo.ads.loader;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import sg.bigo.ads.adcontext.AdRequestContext;
import sg.bigo.ads.bridge.AdInfoProvider;
import sg.bigo.ads.info.PrefixRegistry;
import sg.bigo.ads.listener.RequestCallback;
import sg.bigo.ads.protocol.SdkConfig;
import sg.bigo.ads.thread.ThreadExecutor;

/**
 * One request to the SDK's server: the app's facts and the request's parameters as JSON, posted
 * to the first server address (PrefixRegistry) and the request's path, in the background. The
 * answer is JSON whose "code" is 0 on success, else "code", "sub" and "msg" tell the failure.
 * Without an address or a network, the code is 1001.
 */
public class ServerLoader {
    public static final int TYPE_CONFIG = 1;
    public static final int TYPE_AD = 2;
    public static final int TYPE_INTERSTITIAL = 3;
    public static final int TYPE_REWARD = 4;
    public static final int TYPE_EVENTS = 5;

    private final Map<String, Object> params;
    private final SdkConfig sdkConfig;
    private final AdRequestContext adRequest;
    private final RequestCallback callback;
    private final String path;
    private final int type;

    public ServerLoader(Map<String, Object> params, SdkConfig sdkConfig, AdRequestContext adRequest,
                        RequestCallback callback, String path, int type) {
        this.params = params;
        this.sdkConfig = sdkConfig;
        this.adRequest = adRequest;
        this.callback = callback;
        this.path = path;
        this.type = type;
    }

    public final void execute() {
        ThreadExecutor.runAsync(this::request);
    }

    private void request() {
        List<String> prefixes = PrefixRegistry.getInstance().getPrefixes();
        if (prefixes.isEmpty()) {
            callback.onError(type, 1001, 0, "no server address", null);
            return;
        }
        String body;
        try {
            JSONObject json = sdkConfig.toJson();
            if (adRequest != null) {
                json.put("resolved_key", new AdInfoProvider(adRequest).createInfo(json.optString("app_key")).getResolvedKey());
            }
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                json.put(entry.getKey(), JSONObject.wrap(entry.getValue()));
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(prefixes.get(0) + "/" + path).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(json.toString().getBytes(StandardCharsets.UTF_8));
            }
            int status = connection.getResponseCode();
            if (status / 100 != 2) {
                callback.onError(type, 1001, status, "http status " + status, null);
                return;
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    bytes.write(buffer, 0, n);
                }
                body = bytes.toString("UTF-8");
            }
        } catch (Exception e) {
            callback.onError(type, 1001, 0, String.valueOf(e), null);
            return;
        }
        JSONObject answer;
        try {
            answer = new JSONObject(body);
        } catch (Exception e) {
            callback.onError(type, 1002, 0, "bad answer", body);
            return;
        }
        int code = answer.optInt("code", -1);
        if (code == 0) {
            callback.onSuccess(code, body);
        } else {
            callback.onError(type, code, answer.optInt("sub"), answer.optString("msg"), answer);
        }
    }
}
