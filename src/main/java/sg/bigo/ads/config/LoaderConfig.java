package sg.bigo.ads.config;

/** Disk cache limits of the image loaders, in bytes. */
public final class LoaderConfig {
    /** 0: the icon cache is unlimited; otherwise iconCacheLimit holds. */
    public int iconLimitMode = 0;
    public int iconCacheLimit = 20 * 1024 * 1024;
    private final int cacheLimit = 50 * 1024 * 1024;

    public int getCacheLimit() {
        return cacheLimit;
    }
}
