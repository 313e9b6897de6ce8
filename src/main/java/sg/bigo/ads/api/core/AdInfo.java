package sg.bigo.ads.api.core;

/** What the server says about an ad's creative. */
public interface AdInfo {
    String getAdvertiser();

    /** Whether the end page takes clicks. */
    boolean isEndPageInteractive();
}
