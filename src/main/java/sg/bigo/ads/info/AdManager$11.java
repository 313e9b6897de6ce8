/*
 * Makes sure config is loaded before a pending request goes ahead. If config is already present,
 * the request is marked with state 0 and handed to access$36900. Otherwise a fresh config fetch
 * starts, and its callback either hands the request on or fails it.
 */
package sg.bigo.ads.info;

import sg.bigo.ads.api.AdInstance;

public final class AdManager$11 implements Runnable {
    final AdManager manager;

    final AdInstance ad;
    final AdManager.PendingRequest pendingRequest;
    public AdManager$11(AdManager manager, AdInstance adInstance, AdManager.PendingRequest pendingRequest) {
        this.manager = manager;
        ad = adInstance;
        this.pendingRequest = pendingRequest;
    }

    @Override
    public final void run() {
        if (ad.isConfigLoaded()) {
            ((AdInstance) pendingRequest.request).setConfigState(0);
            AdManager.access$36900(manager, pendingRequest);
        } else {
            // The limiter is restarted before each fetch that starts here.
            manager.limiter.restart();
            manager.fetcher.fetch(new ConfigFetcher.LoadCallback() {
                @Override
                public final void onError(int cmd, int sub, String string) {
                    ((AdInstance) pendingRequest.request).setConfigState(cmd);
                    // When fetch failures are ignored, the request goes ahead with the fetch's
                    // error code as its state. Otherwise it fails with code 1008 and the fetch's
                    // sub code and message.
                    if (manager.config.ignoreFetchFailure()) {
                        AdManager.access$36900(manager, pendingRequest);
                    } else {
                        manager.reportError(pendingRequest, 1008, sub, string);
                    }
                }

                @Override
                public final void onSuccess(int cmd) {
                    // On success, access$36800 is called with 1 before the request's state is set
                    // and the request is handed on.
                    AdManager.access$36800(manager, 1, null);
                    ((AdInstance) pendingRequest.request).setConfigState(cmd);
                    AdManager.access$36900(manager, pendingRequest);
                }
            }, 1);
        }
    }
}
