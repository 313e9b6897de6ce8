package sg.bigo.ads.model;

/** The SDK's switches from its configuration, a bit each (12: video cache, 15: device extras). */
public final class SdkFlags {
    private final long bits;

    public SdkFlags(long bits) {
        this.bits = bits;
    }

    public boolean isEnabled(int flag) {
        return (bits >> flag & 1L) != 0;
    }
}
