/*
 * Delivers a failed load for one request id. The pending entry is removed, server code 1005 is
 * rewritten for the listener, and onAdFailed receives the ad instance paired with the response,
 * which may be null. The queue is processed afterwards whether or not the id was pending.
 */
package sg.bigo.ads.info;

import android.util.Pair;

import sg.bigo.ads.api.AdInstance;
import sg.bigo.ads.loader.LoadTask;
import sg.bigo.ads.model.AdResponse;

final class AdManager$4 implements Runnable {
    final AdManager manager;
    final int requestId;

    final int code;
    final String message;
    final int subCode;

    final AdResponse response;
    AdManager$4(AdManager manager, int requestId, int code, String message, int subCode, AdResponse adResponse) {
        this.manager = manager;
        this.requestId = requestId;
        this.code = code;
        this.message = message;
        this.subCode = subCode;
        response = adResponse;
    }

    @Override
    public final void run() {
        AdManager.PendingRequest request = manager.pending.get(requestId);
        if (request != null) {
            LoadTask load = (LoadTask) request.request;
            AdInstance adInstance = load.getAdInstance();
            manager.pending.remove(requestId);
            int resultCode = code;
            String resultMsg = message;
            // Only code 1005 is rewritten. With sub code -6 it becomes 1004 with a fixed no-fill
            // message. With any other sub code it stays 1005 and the message is prefixed as coming
            // from the server. All other codes pass through unchanged.
            if (resultCode == 1005) {
                if (subCode == -6) {
                    resultCode = 1004;
                    resultMsg = "The sdk integration and ad request are successful, but no ad wins at this time.";
                } else {
                    resultMsg = "Error from server: " + message;
                }
            }
            request.listener.onAdFailed(requestId, resultCode, subCode, resultMsg,
                    Pair.create(adInstance, response));
        }
        manager.processQueue();
    }
}
