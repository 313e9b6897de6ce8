/*
 * Owns the two byte-sized LRU caches shared by ImageLoader and IconLoader. getInstance fills the
 * static maximum from MemoryUtils on first use before touching Holder, whose class initialisation
 * builds both caches with that maximum.
 */
package sg.bigo.ads.imageloader;

import android.content.Context;
import android.util.LruCache;

import androidx.annotation.NonNull;

import java.util.concurrent.atomic.AtomicInteger;

import sg.bigo.ads.common.utils.MemoryUtils;
import sg.bigo.ads.core.BitmapEntry;

final class LruCacheHolder {

    static final AtomicInteger maxCacheSize = new AtomicInteger(0);
    @NonNull
    final LruCache<String, BitmapEntry> iconCache;
    @NonNull
    final LruCache<String, BitmapEntry> imageCache;

    private LruCacheHolder() {
        this.imageCache = new LruCache<String, BitmapEntry>(maxCacheSize.get()) {
            @Override
            protected final int sizeOf(@NonNull String key, @NonNull BitmapEntry entry) {
                // Size is the bitmap's byte count, so the maximum is a byte budget, e.g. a 100x100
                // ARGB_8888 bitmap counts 40000.
                return entry.bitmap.getByteCount();
            }
        };
        this.iconCache = new LruCache<String, BitmapEntry>(maxCacheSize.get()) {
            @Override
            protected final int sizeOf(@NonNull String key, @NonNull BitmapEntry entry) {
                return entry.bitmap.getByteCount();
            }
        };
    }

    static LruCacheHolder getInstance(Context context) {
        // Zero means not yet computed. It must be set before Holder is first referenced, because
        // each cache reads the maximum once when built.
        if (maxCacheSize.get() == 0) {
            maxCacheSize.set(MemoryUtils.getMemoryCacheSize(context));
            maxCacheSize.get();
        }
        return Holder.INSTANCE;
    }

    static final class Holder {
        private static final LruCacheHolder INSTANCE = new LruCacheHolder();
    }

}
