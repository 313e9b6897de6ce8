package sg.bigo.ads.thread;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The SDK's threads: the main thread, one serial SDK thread (kind SDK) on which the request queue
 * runs, and a pool for the other kinds. Errors thrown by a task go to the error handler.
 */
public final class ThreadExecutor {
    public static final int SDK = 2;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final ExecutorService SERIAL = Executors.newSingleThreadExecutor(r -> new Thread(r, "bigo-sdk"));
    private static final ExecutorService POOL = Executors.newCachedThreadPool(r -> new Thread(r, "bigo-worker"));
    private static volatile ThreadErrorHandler errorHandler;

    private ThreadExecutor() {
    }

    public static void setErrorHandler(ThreadErrorHandler handler) {
        errorHandler = handler;
    }

    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            guarded(runnable).run();
        } else {
            MAIN.post(guarded(runnable));
        }
    }

    public static void execute(int kind, Runnable runnable) {
        (kind == SDK ? SERIAL : POOL).execute(guarded(runnable));
    }

    public static void runAsync(Runnable runnable) {
        POOL.execute(guarded(runnable));
    }

    private static Runnable guarded(final Runnable runnable) {
        return () -> {
            try {
                runnable.run();
            } catch (Throwable t) {
                ThreadErrorHandler handler = errorHandler;
                if (handler == null) {
                    throw t;
                }
                handler.handle(t);
            }
        };
    }
}
