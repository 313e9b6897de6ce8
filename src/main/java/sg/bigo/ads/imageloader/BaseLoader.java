package sg.bigo.ads.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.Comparator;
import java.util.concurrent.Executor;

import sg.bigo.ads.common.utils.BitmapDecoder;
import sg.bigo.ads.common.utils.FileUtils;
import sg.bigo.ads.config.LoaderConfig;
import sg.bigo.ads.core.BitmapEntry;
import sg.bigo.ads.core.CacheDirs;
import sg.bigo.ads.thread.ThreadExecutor;

/**
 * Loads an image from the memory cache, else from the disk cache, else from the network into the
 * disk cache. Results are given on the main thread.
 */
public abstract class BaseLoader {
    protected LoaderConfig config;
    final Handler mainHandler = new Handler(Looper.getMainLooper());

    protected abstract String getTag();

    protected abstract int getCacheLimit();

    protected abstract BitmapEntry getFromMemoryCache(Context context, String key);

    protected abstract String getCacheDir(Context context);

    protected abstract void clearMemoryCache(Context context);

    protected abstract void removeFromMemoryCache(Context context, String key);

    protected abstract void putToMemoryCache(Context context, String key, BitmapEntry entry);

    protected abstract String getCacheFilePath(Context context, String key);

    /** fullSize decodes at the image's own size rather than at most the screen's. */
    public final void load(Context context, Executor executor, String url, boolean fullSize, LoadCallback callback) {
        String key = CacheDirs.keyOf(url);
        BitmapEntry cached = getFromMemoryCache(context, key);
        if (cached != null && !cached.bitmap.isRecycled()) {
            LoadResult result = new LoadResult(LoadResult.FROM_MEMORY, cached.filePath,
                    FileUtils.getFileTime(cached.filePath, 2), cached.format, url, null, null, cached.filePath);
            mainHandler.post(new DeliverBitmapRunnable(null, callback, cached.bitmap, result));
            return;
        }
        if (cached != null) {
            removeFromMemoryCache(context, key);
        }
        Runnable task = new DiskLoadTask(this, getCacheFilePath(context, key), context, key, callback, url, executor, fullSize);
        if (executor != null) {
            executor.execute(task);
        } else {
            ThreadExecutor.execute(3, task);
        }
    }

    final BitmapEntry decodeFromDisk(String path, Context context) {
        return decode(path, context, false);
    }

    private static BitmapEntry decode(String path, Context context, boolean fullSize) {
        if (!new File(path).isFile()) {
            return null;
        }
        Bitmap bitmap = fullSize ? BitmapDecoder.decodeFile(path) : BitmapDecoder.decodeFile(path, context);
        if (bitmap == null) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        String mime = options.outMimeType;
        return new BitmapEntry(bitmap, path, mime != null && mime.startsWith("image/") ? mime.substring(6) : mime);
    }

    /** Deletes the least recently used files while the folder holds more than the cache limit. */
    final void trimDiskCache(Context context) {
        File[] files = new File(getCacheDir(context)).listFiles();
        if (files == null) {
            return;
        }
        long total = 0;
        for (File file : files) {
            total += file.length();
        }
        Arrays.sort(files, Comparator.comparingLong(File::lastModified));
        for (int i = 0; i < files.length && total > getCacheLimit(); i++) {
            total -= files[i].length();
            files[i].delete();
        }
    }

    final void loadFromNetwork(Context context, Executor executor, String url, String tag, boolean fullSize,
                               LoadCallback callback) {
        Runnable task = new DeliverTask(context, url, fullSize, callback);
        if (executor != null) {
            executor.execute(task);
        } else {
            task.run();
        }
    }

    /** Downloads the URL into the disk cache, then decodes it and hands it on. */
    final class DeliverTask implements Runnable {
        final Context context;
        final String url;
        final boolean fullSize;
        final LoadCallback callback;

        DeliverTask(Context context, String url, boolean fullSize, LoadCallback callback) {
            this.context = context;
            this.url = url;
            this.fullSize = fullSize;
            this.callback = callback;
        }

        @Override
        public void run() {
            String key = CacheDirs.keyOf(url);
            String path = getCacheFilePath(context, key);
            String error;
            int code;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(10000);
                code = connection.getResponseCode();
                if (code / 100 == 2) {
                    File tmp = new File(path + ".tmp");
                    try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(tmp)) {
                        byte[] buffer = new byte[8192];
                        for (int n; (n = in.read(buffer)) > 0; ) {
                            out.write(buffer, 0, n);
                        }
                    }
                    tmp.renameTo(new File(path));
                    BitmapEntry entry = decode(path, context, fullSize);
                    if (entry != null) {
                        putToMemoryCache(context, key, entry);
                        trimDiskCache(context);
                        LoadResult result = new LoadResult(LoadResult.FROM_NETWORK, path, FileUtils.getFileTime(path, 2),
                                entry.format, url, null, connection.getContentType(), path);
                        mainHandler.post(new DeliverBitmapRunnable(this, callback, entry.bitmap, result));
                        return;
                    }
                    new File(path).delete();
                    code = 1002;
                    error = "image decode failed";
                } else {
                    error = "http status " + code;
                }
            } catch (Exception e) {
                code = 1001;
                error = String.valueOf(e);
            }
            final int failCode = code;
            final String message = error;
            final LoadResult result = new LoadResult(LoadResult.FROM_NETWORK, null, 0, null, url, message, null, null);
            mainHandler.post(() -> callback.onLoadFailed(failCode, message, result));
        }
    }
}
