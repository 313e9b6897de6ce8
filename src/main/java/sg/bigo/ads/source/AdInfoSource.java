package sg.bigo.ads.source;

import android.content.SharedPreferences;

import sg.bigo.ads.adcontext.KeySettings;

/** The key settings that the app stored (SharedPreferences "bigo_ads_keys"); entry is null without any. */
public final class AdInfoSource {
    public volatile Entry entry;

    public void load(SharedPreferences prefs) {
        String defaultKey = prefs.getString("default_key", null);
        entry = defaultKey == null ? null : new Entry(prefs.getInt("purpose_type", 0), prefs.getString("purpose_id", ""),
                prefs.getString("purpose_name", ""), prefs.getBoolean("override_enabled", false), defaultKey,
                prefs.getString("override_key", ""));
    }

    public static final class Entry implements KeySettings {
        private final int purposeType;
        private final String purposeId;
        private final String purposeName;
        private final boolean overrideEnabled;
        private final String defaultKey;
        private final String overrideKey;

        public Entry(int purposeType, String purposeId, String purposeName, boolean overrideEnabled, String defaultKey,
                     String overrideKey) {
            this.purposeType = purposeType;
            this.purposeId = purposeId;
            this.purposeName = purposeName;
            this.overrideEnabled = overrideEnabled;
            this.defaultKey = defaultKey;
            this.overrideKey = overrideKey;
        }

        @Override
        public int getPurposeType() {
            return purposeType;
        }

        @Override
        public String getPurposeId() {
            return purposeId;
        }

        @Override
        public String getPurposeName() {
            return purposeName;
        }

        @Override
        public boolean isOverrideEnabled() {
            return overrideEnabled;
        }

        @Override
        public String getDefaultKey() {
            return defaultKey;
        }

        @Override
        public String getOverrideKey() {
            return overrideKey;
        }
    }
}
