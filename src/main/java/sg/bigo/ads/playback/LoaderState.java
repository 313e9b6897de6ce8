package sg.bigo.ads.playback;

/** How video ads preload: how many seconds ahead. */
public final class LoaderState {
    public int preloadSeconds = 5;
}
