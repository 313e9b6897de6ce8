/*
 * Reports uncaught thread errors with codes 3000 and 10100 and the stack trace, except on threads
 * whose name contains ReportNet or Stat-Worker.
 */
package sg.bigo.ads.info;

import android.util.Log;

import sg.bigo.ads.thread.ThreadErrorHandler;
import sg.bigo.ads.tracking.ErrorReporter;

public final class AdManager$8 implements ThreadErrorHandler {
    final AdManager manager;

    public AdManager$8(AdManager manager) {
        this.manager = manager;
    }

    @Override
    public final void handle(Throwable th) {
        String threadName = Thread.currentThread().getName();
        // The match is a substring test on the current thread's name, so any thread whose name
        // contains either text is skipped silently.
        if (threadName.contains("ReportNet") || threadName.contains("Stat-Worker")) {
            return;
        }
        ErrorReporter.report(3000, 10100, Log.getStackTraceString(th));
    }
}
