/*
 * Serves one image request from its disk-cache file on a worker thread and falls back to the
 * network when decoding yields nothing. A hit is put into the loader's memory cache. It is then
 * reported on the main handler through CacheCallbackRunnable, its file is touched, and the disk
 * cache is trimmed.
 */
package sg.bigo.ads.imageloader;

import android.content.Context;

import java.io.File;
import java.util.concurrent.Executor;

import sg.bigo.ads.common.utils.FileUtils;
import sg.bigo.ads.core.BitmapEntry;

final class DiskLoadTask implements Runnable {

    final String cacheKey;
    final String tag;
    final String source;
    final Context context;
    final Executor executor;
    final BaseLoader loader;
    final String path;
    final boolean useSecondaryLoader;
    final LoadCallback callback;

    DiskLoadTask(BaseLoader baseLoader, String path, Context context, String cacheKey, LoadCallback loadCallback, String source, Executor executor, boolean useSecondaryLoader) {
        this.loader = baseLoader;
        this.path = path;
        this.context = context;
        this.cacheKey = cacheKey;
        this.callback = loadCallback;
        this.source = source;
        this.executor = executor;
        // tag is always null here, so the network fallback receives a null tag.
        this.tag = null;
        this.useSecondaryLoader = useSecondaryLoader;
    }

    @Override
    public final void run() {
        BitmapEntry entry = this.loader.decodeFromDisk(this.path, this.context);
        if (entry != null) {
            this.loader.putToMemoryCache(this.context, this.cacheKey, entry);
            long fileTime = FileUtils.getFileTime(this.path, 2);
            this.loader.getTag();
            this.loader.mainHandler.post(new CacheCallbackRunnable(this, entry, fileTime));
            // The file time sent to the callback was read before this line, so the callback gets
            // the old value while the file itself now carries the current time.
            new File(this.path).setLastModified(System.currentTimeMillis());
            this.loader.trimDiskCache(this.context);
            return;
        }
        // Reached whenever decodeFromDisk returns null; the same callback receives the network
        // outcome instead.
        this.loader.loadFromNetwork(this.context, this.executor, this.source, this.tag, this.useSecondaryLoader, this.callback);
    }

}
