package sg.bigo.ads.common.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/** A countdown on the main thread that can be paused and started again with the time left. */
public abstract class Countdown {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final long interval;
    private long remaining;
    private long endAt;
    private boolean running;
    private boolean paused;
    private boolean cancelled;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            long left = endAt - SystemClock.elapsedRealtime();
            if (left <= 0) {
                running = false;
                remaining = 0;
                onFinish();
                return;
            }
            onTick(left);
            handler.postDelayed(this, Math.min(interval, left));
        }
    };

    public Countdown(long millis, long interval) {
        this.remaining = millis;
        this.interval = interval;
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();

    public final synchronized void start() {
        if (running || cancelled || remaining <= 0 && !paused && endAt != 0) {
            return;
        }
        running = true;
        paused = false;
        endAt = SystemClock.elapsedRealtime() + remaining;
        handler.post(tick);
    }

    public final synchronized void pause() {
        if (!running) {
            return;
        }
        running = false;
        paused = true;
        remaining = Math.max(0, endAt - SystemClock.elapsedRealtime());
        handler.removeCallbacks(tick);
    }

    public final synchronized void cancel() {
        running = false;
        paused = false;
        cancelled = true;
        handler.removeCallbacks(tick);
    }

    public final synchronized boolean isPaused() {
        return paused;
    }
}
