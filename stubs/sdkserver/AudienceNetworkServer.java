package sdkserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stands in for the server of the audience-network SDK (com.linkedin.audiencenetwork), which is not
 * rebuilt: a plain HTTP server on loopback that answers the SDK's requests from what it receives.
 * Point the SDK at it with LinkedInAudienceNetworkConfig.serverUrl = server.url().
 * <ul>
 * <li>POST /lanSdkAccessTokens: a body {"lanSdkClient": {"clientSessionUUID": ...}, "clientSecret":
 * key} gets a new bearer token for that key and session, {"value": {"token": ..., "expiresInSeconds":
 * 3600}}; a body without a key or a session gets 400.</li>
 * <li>POST /lanSdkTelemetryEvents: a body {"lanSdkClient": ..., "events": [...]} gets {"value":
 * {"received": the number of events}}.</li>
 * <li>Any other path: 200 with {"value": {"path": ...}} for a request that carries a token this
 * server issued and has not revoked, else 401.</li>
 * </ul>
 * While unavailable it answers 503 to everything. It keeps each request it received.
 */
public final class AudienceNetworkServer {
    /** One request as the server received it. */
    public static final class Received {
        public final String method;
        public final String path;
        public final String query;
        public final String authorization;
        public final String body;

        Received(String method, String path, String query, String authorization, String body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.authorization = authorization;
            this.body = body;
        }
    }

    private static final long TOKEN_LIFETIME_SECONDS = 3600;

    private final HttpServer server;
    private final List<Received> received = new CopyOnWriteArrayList<>();
    private final Set<String> validTokens = ConcurrentHashMap.newKeySet();
    private final AtomicInteger issuedTokens = new AtomicInteger();
    private volatile boolean available = true;

    public AudienceNetworkServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::answer);
        server.start();
    }

    /** The base URL to give the SDK. */
    public String url() {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort();
    }

    /** The requests received on a path, in order. */
    public List<Received> received(String path) {
        List<Received> onPath = new ArrayList<>();
        for (Received request : received) {
            if (request.path.equals(path)) {
                onPath.add(request);
            }
        }
        return onPath;
    }

    /** Every token issued so far stops being accepted, as when it expires on the server. */
    public void revokeTokens() {
        validTokens.clear();
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        received.add(new Received(exchange.getRequestMethod(), path, exchange.getRequestURI().getQuery(), authorization, body));
        try {
            if (!available) {
                send(exchange, 503, new JSONObject().put("message", "unavailable"));
            } else if (path.equals("/lanSdkAccessTokens")) {
                JSONObject request = new JSONObject(body);
                String clientSecret = request.optString("clientSecret");
                String session = request.getJSONObject("lanSdkClient").optString("clientSessionUUID");
                if (clientSecret.isEmpty() || session.isEmpty()) {
                    send(exchange, 400, new JSONObject().put("message", "clientSecret and clientSessionUUID are required"));
                    return;
                }
                String token = "t" + issuedTokens.incrementAndGet() + "-" + digest(clientSecret + ":" + session);
                validTokens.add(token);
                send(exchange, 200, new JSONObject().put("value",
                        new JSONObject().put("token", token).put("expiresInSeconds", TOKEN_LIFETIME_SECONDS)));
            } else if (path.equals("/lanSdkTelemetryEvents")) {
                int events = new JSONObject(body).getJSONArray("events").length();
                send(exchange, 200, new JSONObject().put("value", new JSONObject().put("received", events)));
            } else if (authorization != null && authorization.startsWith("Bearer ")
                    && validTokens.contains(authorization.substring("Bearer ".length()))) {
                send(exchange, 200, new JSONObject().put("value", new JSONObject().put("path", path)));
            } else {
                send(exchange, 401, new JSONObject().put("message", "a valid access token is required"));
            }
        } catch (JSONException e) {
            send(exchange, 400, "{\"message\":" + JSONObject.quote(String.valueOf(e.getMessage())) + "}");
        }
    }

    private static void send(HttpExchange exchange, int status, Object answer) throws IOException {
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String digest(String text) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (int i = 0; i < 8; i++) {
                hex.append(String.format("%02x", hash[i]));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
