package sg.bigo.ads.adcontext;

/** Which key the app's requests use: the default one, or an override for a purpose. */
public interface KeySettings {
    int getPurposeType();

    String getPurposeId();

    String getPurposeName();

    boolean isOverrideEnabled();

    String getDefaultKey();

    String getOverrideKey();
}
