package sg.bigo.ads.config;

/** Settings read by key; a missing key reads 0. */
public interface ConfigHolder {
    int getInt(String key);
}
