package sg.bigo.ads.common.form;

import java.util.concurrent.atomic.AtomicBoolean;

import sg.bigo.ads.bridge.FormRequest;

/** Form ads: whether they may be sent, and the request that sends them. */
public final class FormManager {
    private static final FormManager INSTANCE = new FormManager();
    public final AtomicBoolean enabled = new AtomicBoolean(false);
    public volatile FormRequest request;

    public static FormManager getInstance() {
        return INSTANCE;
    }
}
