/*
 * General-image BaseLoader hooks: entries live in the shared LruCacheHolder's image cache and
 * files under the image cache directory, with one process-wide instance reached through Holder.
 * BaseLoader's shared logic calls these overrides to look up, insert, evict, clear and locate
 * cached images.
 */
package sg.bigo.ads.imageloader;

import android.content.Context;

import java.io.File;

import sg.bigo.ads.config.LoaderConfig;
import sg.bigo.ads.core.BitmapEntry;
import sg.bigo.ads.core.CacheDirs;

public final class ImageLoader extends BaseLoader {

    private ImageLoader() {
        this.config = new LoaderConfig();
    }

    @Override // sg.bigo.ads.imageloader.BaseLoader
    protected final String getTag() {
        return "ImageLoader";
    }

    @Override // sg.bigo.ads.imageloader.BaseLoader
    protected final int getCacheLimit() {
        // Unlike IconLoader, there is no unlimited mode here; the limit comes entirely from
        // LoaderConfig.
        return this.config.getCacheLimit();
    }

    @Override // sg.bigo.ads.imageloader.BaseLoader
    protected final BitmapEntry getFromMemoryCache(Context context, String str) {
        return LruCacheHolder.getInstance(context).imageCache.get(str);
    }

    @Override // sg.bigo.ads.imageloader.BaseLoader
    protected final String getCacheDir(Context context) {
        return CacheDirs.getImageCacheDir(context);
    }

    @Override // sg.bigo.ads.imageloader.BaseLoader
    protected final void clearMemoryCache(Context context) {
        LruCacheHolder.getInstance(context).imageCache.evictAll();
    }

    @Override // sg.bigo.ads.imageloader.BaseLoader
    protected final void removeFromMemoryCache(Context context, String str) {
        LruCacheHolder.getInstance(context).imageCache.remove(str);
    }

    @Override // sg.bigo.ads.imageloader.BaseLoader
    protected final void putToMemoryCache(Context context, String str, BitmapEntry bitmapEntry) {
        LruCacheHolder instance = LruCacheHolder.getInstance(context);
        // A recycled bitmap is not stored. Otherwise put replaces any earlier entry for the key
        // and may evict least-recently-used images once the byte total passes the cache maximum.
        if (!bitmapEntry.bitmap.isRecycled()) {
            instance.imageCache.put(str, bitmapEntry);
            LruCacheHolder.maxCacheSize.get();
            instance.imageCache.size();
        }
    }

    @Override // sg.bigo.ads.imageloader.BaseLoader
    protected final String getCacheFilePath(Context context, String str) {
        // The key is the file name as given, e.g. key abc maps to <imageDir>/abc.
        return CacheDirs.getImageCacheDir(context) + File.separator + str;
    }

    public static final class Holder {
        private static final ImageLoader INSTANCE = new ImageLoader();

        public static ImageLoader getInstance() {
            return INSTANCE;
        }
    }

}
