package sg.bigo.ads.core;

/** The device's advertising id ("" when none) and whether the user limited tracking. */
public final class OaidInfo {
    public final String oaid;
    public final boolean limited;

    public OaidInfo(String oaid, boolean limited) {
        this.oaid = oaid;
        this.limited = limited;
    }
}
