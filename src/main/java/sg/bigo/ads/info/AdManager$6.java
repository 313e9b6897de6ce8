/*
 * Reports every uncaught thread error with codes 3000 and 10100 and the full stack trace as text.
 * Unlike AdManager$8, it skips no threads.
 */
package sg.bigo.ads.info;

import android.util.Log;

import sg.bigo.ads.thread.ThreadErrorHandler;
import sg.bigo.ads.tracking.ErrorReporter;

public final class AdManager$6 implements ThreadErrorHandler {
    final AdManager manager;

    public AdManager$6(AdManager manager) {
        this.manager = manager;
    }

    @Override
    public final void handle(Throwable th) {
        ErrorReporter.report(3000, 10100, Log.getStackTraceString(th));
    }
}
