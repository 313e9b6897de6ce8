/*
 * Builds key snapshots for callers of AdExtras. createInfo reads the current entry from the
 * request context's info source and passes it, with the caller's app key, to AdInfoSnapshot. The
 * snapshot works out the resolved key, the cache key, the enabled flag and the purpose once, in
 * its constructor. With no context or no entry, the snapshot keeps the raw app key.
 */
package sg.bigo.ads.bridge;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import sg.bigo.ads.adcontext.AdRequestContext;
import sg.bigo.ads.adcontext.KeySettings;
import sg.bigo.ads.common.utils.KeyUtils;
import sg.bigo.ads.protocol.AdExtras;
import sg.bigo.ads.protocol.Purpose;
import sg.bigo.ads.source.AdInfoSource;

public final class AdInfoProvider implements AdExtras {
    @Nullable
    protected final AdRequestContext adInfo;
    /**
     * The context may be null. createInfo then builds a snapshot with no settings.
     */
    public AdInfoProvider(@Nullable AdRequestContext adInfo) {
        this.adInfo = adInfo;
    }

    @Override
    @NonNull
    public final Info createInfo(@Nullable String appkey) {
        AdInfoSource.Entry entry = adInfo != null ? adInfo.repository.infoSource.entry : null;
        return new AdInfoSnapshot(appkey, entry);
    }

    /**
     * Every value is read from the settings when the snapshot is constructed, so later changes to
     * those settings do not show up in a snapshot that already exists.
     */
    static final class AdInfoSnapshot implements Info {
        @Nullable
        private final String resolvedKey;
        @Nullable
        private final String appKey;
        @Nullable
        private final String cacheKey;
        private final boolean enabled;
        /**
         * This stays null when no settings are given, so getInfo can return null even though it
         * carries no nullability annotation.
         */
        private Purpose info = null;
        public AdInfoSnapshot(@Nullable String appkey, @Nullable KeySettings keySettings) {
            appKey = appkey;
            if (keySettings != null) {
                info = new Purpose(keySettings.getPurposeType(), keySettings.getPurposeId(), keySettings.getPurposeName());
                enabled = keySettings.isOverrideEnabled();
                cacheKey = keySettings.getDefaultKey();
                // the override key is used when enabled, the default key otherwise
                appkey = KeyUtils.combine(appkey, enabled ? keySettings.getOverrideKey() : keySettings.getDefaultKey());
            } else {
                enabled = false;
                // Without settings, the cache key is an empty string rather than null, and
                // resolvedKey stays the caller's app key, which may itself be null.
                cacheKey = "";
            }
            resolvedKey = appkey;
        }

        @Override
        @Nullable
        public final String getResolvedKey() {
            return resolvedKey;
        }

        @Override
        @Nullable
        public final String getAppKey() {
            return appKey;
        }

        @Override
        @Nullable
        public final String getCacheKey() {
            return cacheKey;
        }

        @Override
        public final boolean isEnabled() {
            return enabled;
        }

        @Override
        public final Purpose getInfo() {
            return info;
        }
    }
}
