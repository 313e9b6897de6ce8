package sg.bigo.ads.statsconfig;

/** The stats' part of the configuration: whether events go out split by kind (else in one stream). */
public final class AdConfigData {
    public boolean enabled;
}
