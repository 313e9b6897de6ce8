/*
 * Carries a disk-cache hit back to the request's callback; DiskLoadTask posts it to the loader's
 * main handler, so onLoadSuccess runs there.
 */
package sg.bigo.ads.imageloader;

import sg.bigo.ads.core.BitmapEntry;

final class CacheCallbackRunnable implements Runnable {

    final DiskLoadTask task;
    final BitmapEntry entry;
    final long timestamp;

    CacheCallbackRunnable(DiskLoadTask diskLoadTask, BitmapEntry bitmapEntry, long timestamp) {
        this.task = diskLoadTask;
        this.entry = bitmapEntry;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        // The entry's file path fills both path slots of the result, and the timestamp is the file
        // time read before posting.
        this.task.callback.onLoadSuccess(this.entry.bitmap, new LoadResult(0, this.entry.filePath, this.timestamp, this.entry.format, this.task.source, null, null, this.entry.filePath));
    }

}
