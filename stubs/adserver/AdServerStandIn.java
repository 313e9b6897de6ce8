package adserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stands in for the ad SDK's server (sg.bigo.ads), which is not here: a plain HTTP server on this
 * machine's loopback that answers the SDK's JSON requests from what they carry.
 * - "config": a request with an app key gets a configuration whose report token is made from the
 *   key; one without an app key gets code 1001.
 * - "ad": each requested "slot" is filled with an ad of the requested "ad_type", a new log id and
 *   "cache_seconds" 300, unless the slot is one that the stand-in was told has no fill: then the
 *   answer is code 1005 with sub code -6 (no ad won).
 * - any "events..." path: the batch is kept (received()) and answered with code 0.
 * A run or a test points the SDK at it through SdkOptions.serverUrl = url().
 */
public final class AdServerStandIn {
    private final HttpServer server;
    private final AtomicLong logIds = new AtomicLong(1000);
    private final Set<String> noFill = Collections.synchronizedSet(new HashSet<>());
    private final List<JSONObject> received = Collections.synchronizedList(new ArrayList<>());

    public AdServerStandIn() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The slot gets no ad from now on. */
    public void setNoFill(String slot) {
        noFill.add(slot);
    }

    /** The requests received, each with its "path". */
    public List<JSONObject> received() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        JSONObject answer = new JSONObject();
        try {
            String path = exchange.getRequestURI().getPath().substring(1);
            JSONObject request = new JSONObject(read(exchange.getRequestBody()));
            request.put("path", path);
            received.add(request);
            if (path.equals("config")) {
                String appKey = request.optString("app_key");
                if (appKey.isEmpty()) {
                    answer.put("code", 1001).put("sub", 0).put("msg", "no app key");
                } else {
                    answer.put("code", 0).put("config", new JSONObject().put("report_token", "token-" + appKey));
                }
            } else if (path.equals("ad")) {
                String slot = request.optString("slot");
                if (noFill.contains(slot)) {
                    answer.put("code", 1005).put("sub", -6).put("msg", "no fill");
                } else {
                    JSONObject filled = new JSONObject().put("slot", slot).put("log_id", logIds.incrementAndGet())
                            .put("ad_type", request.optInt("ad_type", 1)).put("cache_seconds", 300);
                    answer.put("code", 0).put("slots", new JSONArray().put(filled));
                }
            } else {
                answer.put("code", 0);
            }
        } catch (Exception e) {
            exchange.sendResponseHeaders(400, -1);
            exchange.close();
            return;
        }
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            bytes.write(buffer, 0, n);
        }
        return bytes.toString("UTF-8");
    }
}
