package sg.bigo.ads.protocol;

/** The key settings of an app key, as a request needs them. */
public interface AdExtras {
    Info createInfo(String appKey);

    interface Info {
        String getResolvedKey();

        String getAppKey();

        String getCacheKey();

        boolean isEnabled();

        Purpose getInfo();
    }
}
