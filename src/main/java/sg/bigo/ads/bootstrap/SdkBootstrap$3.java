package sg.bigo.ads.bootstrap;

import sg.bigo.ads.log.Logger;
import sg.bigo.ads.oaid.OaidProvider;

/** Reads the device's advertising id for the bootstrap. */
public final class SdkBootstrap$3 implements Runnable {
    final SdkBootstrap bootstrap;

    public SdkBootstrap$3(SdkBootstrap bootstrap) {
        this.bootstrap = bootstrap;
    }

    @Override
    public void run() {
        bootstrap.oaid = OaidProvider.getOaid(bootstrap.context);
        Logger.log("Bootstrap", "advertising id read, limited: " + bootstrap.oaid.limited);
    }
}
