package sg.bigo.ads.api;

/** An ad request as the SDK's queue sees it. */
public interface AdInstance {
    boolean isConfigLoaded();

    /** The outcome of the configuration step before it (0: ready). */
    void setConfigState(int state);

    /** Urgent requests go to the front of the queue. */
    boolean isUrgent();
}
