package sg.bigo.ads.callback;

/** Hears that an end page was shown, and for which slot type. */
public interface EndPageCallback {
    void onEndPageShown(int slotType);
}
