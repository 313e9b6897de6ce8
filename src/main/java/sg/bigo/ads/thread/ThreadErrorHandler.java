package sg.bigo.ads.thread;

public interface ThreadErrorHandler {
    void handle(Throwable th);
}
