/*
 * Sender for the impression queue with no listener; after a successful upload, any events still
 * cached are sent immediately instead of after the delay.
 */
package sg.bigo.ads.cache;

import android.content.Context;

import sg.bigo.ads.api.EventUploader;

public final class ImpressionSender extends EventSender {
    public ImpressionSender(BaseEventStorage baseEventStorage, EventUploader uploader, Context context, long delayMs) {
        super(baseEventStorage, uploader, null, context, delayMs);
    }

    @Override // sg.bigo.ads.cache.EventSender
    protected final void flushIfNeeded() {
        if (this.storage.isCacheEmpty()) {
            return;
        }
        sendEvents();
    }
}
