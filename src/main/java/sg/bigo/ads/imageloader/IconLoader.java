/*
 * Icon-specific BaseLoader hooks: entries live in the shared LruCacheHolder's icon cache and files
 * under the icon cache directory, with one process-wide instance reached through Holder.
 * BaseLoader's shared logic calls these overrides to look up, insert, evict, clear and locate
 * cached icons.
 */
package sg.bigo.ads.imageloader;

import android.content.Context;

import java.io.File;

import sg.bigo.ads.config.LoaderConfig;
import sg.bigo.ads.core.BitmapEntry;
import sg.bigo.ads.core.CacheDirs;

public final class IconLoader extends BaseLoader {

    private IconLoader() {
        this.config = new LoaderConfig();
    }

    @Override // sg.bigo.ads.imageloader.BaseLoader
    protected final String getTag() {
        return "IconLoader";
    }

    @Override // sg.bigo.ads.imageloader.BaseLoader
    protected final int getCacheLimit() {
        LoaderConfig loaderConfig = this.config;
        // Limit mode 0 means unlimited: Integer.MAX_VALUE is returned so any count compares below
        // it. Any other mode returns iconCacheLimit.
        if (loaderConfig.iconLimitMode == 0) {
            return Integer.MAX_VALUE;
        }
        return loaderConfig.iconCacheLimit;
    }

    @Override // sg.bigo.ads.imageloader.BaseLoader
    protected final BitmapEntry getFromMemoryCache(Context context, String str) {
        return LruCacheHolder.getInstance(context).iconCache.get(str);
    }

    @Override // sg.bigo.ads.imageloader.BaseLoader
    protected final String getCacheDir(Context context) {
        return CacheDirs.getIconCacheDir(context);
    }

    @Override // sg.bigo.ads.imageloader.BaseLoader
    protected final void clearMemoryCache(Context context) {
        LruCacheHolder.getInstance(context).iconCache.evictAll();
    }

    @Override // sg.bigo.ads.imageloader.BaseLoader
    protected final void removeFromMemoryCache(Context context, String str) {
        LruCacheHolder.getInstance(context).iconCache.remove(str);
    }

    @Override // sg.bigo.ads.imageloader.BaseLoader
    protected final void putToMemoryCache(Context context, String str, BitmapEntry bitmapEntry) {
        LruCacheHolder instance = LruCacheHolder.getInstance(context);
        // A recycled bitmap is not stored. Otherwise put replaces any earlier entry for the key
        // and may evict least-recently-used icons once the byte total passes the cache maximum.
        if (!bitmapEntry.bitmap.isRecycled()) {
            instance.iconCache.put(str, bitmapEntry);
            LruCacheHolder.maxCacheSize.get();
            instance.imageCache.size();
        }
    }

    @Override // sg.bigo.ads.imageloader.BaseLoader
    protected final String getCacheFilePath(Context context, String str) {
        // The key is the file name as given, e.g. key abc maps to <iconDir>/abc.
        return CacheDirs.getIconCacheDir(context) + File.separator + str;
    }

    public static final class Holder {
        private static final IconLoader INSTANCE = new IconLoader();

        public static IconLoader getInstance() {
            return INSTANCE;
        }
    }

}
