package sg.bigo.ads.thread;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/** One "Stat-Worker" thread on which the stats events are stored and sent, in order. */
public final class TaskScheduler {
    private static final ScheduledExecutorService WORKER =
            Executors.newSingleThreadScheduledExecutor(r -> new Thread(r, "Stat-Worker"));
    private static volatile ThreadErrorHandler errorHandler;

    private TaskScheduler() {
    }

    public static void setErrorHandler(ThreadErrorHandler handler) {
        errorHandler = handler;
    }

    public static void post(Runnable runnable) {
        WORKER.execute(guarded(runnable));
    }

    public static ScheduledTask postDelayed(Runnable runnable, long delayMs) {
        return new ScheduledTask(WORKER.schedule(guarded(runnable), delayMs, TimeUnit.MILLISECONDS));
    }

    public static void cancel(ScheduledTask task) {
        if (task != null) {
            task.future.cancel(false);
        }
    }

    private static Runnable guarded(final Runnable runnable) {
        return () -> {
            try {
                runnable.run();
            } catch (Throwable t) {
                if (errorHandler != null) {
                    errorHandler.handle(t);
                }
            }
        };
    }

    public static final class ScheduledTask {
        final ScheduledFuture<?> future;

        ScheduledTask(ScheduledFuture<?> future) {
            this.future = future;
        }
    }
}
