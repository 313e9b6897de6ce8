package sg.bigo.ads.cache;

import android.content.Context;

import sg.bigo.ads.api.EventUploader;

/** Sends the general events; after a send, the rest wait for the delay. */
public final class GeneralEventSender extends EventSender {
    public GeneralEventSender(BaseEventStorage storage, EventUploader uploader, SendListener listener, Context context,
                              long delayMs) {
        super(storage, uploader, listener, context, delayMs);
    }
}
