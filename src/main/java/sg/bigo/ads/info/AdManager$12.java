/*
 * Puts a pending request into the manager's wait queue and then drives the queue. A request whose
 * stored response is present and valid, or that is urgent, goes to the front. Any other request
 * goes to the tail. If a stored response exists but is not valid, it is still converted to an ad,
 * and an ExtendedListener wrapped in a ListenerWrapper hears about it through onAdCached.
 */
package sg.bigo.ads.info;

import sg.bigo.ads.adapter.AdConverter;
import sg.bigo.ads.api.Ad;
import sg.bigo.ads.api.AdInstance;
import sg.bigo.ads.listener.AdListener;
import sg.bigo.ads.listener.ExtendedListener;
import sg.bigo.ads.listener.ListenerWrapper;
import sg.bigo.ads.model.AdResponse;

final class AdManager$12 implements Runnable {
    final AdManager manager;

    final AdManager.PendingRequest pendingRequest;
    AdManager$12(AdManager manager, AdManager.PendingRequest pendingRequest) {
        this.manager = manager;
        this.pendingRequest = pendingRequest;
    }

    @Override
    public final void run() {
        AdInstance adInstance = (AdInstance) pendingRequest.request;
        AdResponse business = manager.adStore.findResponse(adInstance);
        // ready responses and urgent requests go to the front of the queue
        if (!(business != null ? !business.isValid() : true) || adInstance.isUrgent()) {
            manager.waitQueue.addFirst(pendingRequest);
        } else {
            if (business != null) {
                Ad ad = AdConverter.Holder.instance.toAd(business);
                if (ad != null) {
                    AdListener adListener = pendingRequest.listener;
                    if (adListener instanceof ListenerWrapper
                            && ((ListenerWrapper) adListener).wrapped instanceof ExtendedListener) {
                        AdListener wrapped = ((ListenerWrapper) adListener).wrapped;
                        if (wrapped instanceof ExtendedListener) {
                            ((ExtendedListener) wrapped).onAdCached(business, ad);
                        }
                    }
                }
            }
            manager.waitQueue.offer(pendingRequest);
        }
        // The queue is processed in both branches, so the request just added may start at once.
        manager.processQueue();
    }
}
