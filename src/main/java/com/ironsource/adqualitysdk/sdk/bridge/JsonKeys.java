package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Names in the JSON of the WebView events. The first commit names these constants but holds no
 * class for them; the values here are this build's.
 */
public final class JsonKeys {
    public static final String ID = "id";
    public static final String TIMESTAMP = "timestamp";
    public static final String URL = "url";
    public static final String RELOAD_FLAG = "reload";
    public static final String WINDOW_ATTACHED = "windowAttached";
    public static final String KEY_FLAG = "flag";
    public static final String KEY_NAME = "name";
    public static final String KEY_TYPE = "type";
    public static final String KEY_PAYLOAD = "payload";
    public static final String TYPE_NAME = "load";

    private JsonKeys() {
    }
}
