package sg.bigo.ads.info;

/** Turns on the throttle of configuration fetches (start), or forgets its times to fetch now (restart). */
final class RequestLimiter {
    void start() {
        ThrottleGuard.getInstance().state.set(1);
    }

    void restart() {
        ThrottleGuard.getInstance().reset();
    }
}
