/*
 * Handles the result of opening the local database. On success it purges expired cached ads. On
 * failure it reports the message with codes 3000 and 10101.
 */
package sg.bigo.ads.info;

import sg.bigo.ads.common.utils.DebugUtils;
import sg.bigo.ads.database.LocalDatabase;
import sg.bigo.ads.tracking.ErrorReporter;

final class AdManager$9 implements LocalDatabase.OpenCallback {
    final AdManager manager;

    AdManager$9(AdManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onOpened() {
        // drop cached ads whose end time has passed
        LocalDatabase.delete("tb_addata", "end_time < " + System.currentTimeMillis(), null);
        DebugUtils.checkThread();
    }

    @Override
    public final void onError(String str) {
        ErrorReporter.report(3000, 10101, str);
    }
}
