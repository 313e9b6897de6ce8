/*
 * Initializes the report manager singleton with the manager's context and report settings. The SDK
 * init sequence queues this asynchronously.
 */
package sg.bigo.ads.info;

import sg.bigo.ads.report.ReportManager;

final class AdManager$10 implements Runnable {
    final AdManager manager;

    AdManager$10(AdManager manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        ReportManager.Holder.getInstance().init(manager.context, manager.config.getReportConfig());
    }
}
