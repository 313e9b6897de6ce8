/*
 * Holds one success delivery (the target callback, bitmap and result) so that a handler or
 * executor can run the onLoadSuccess call later on its own thread.
 */
package sg.bigo.ads.imageloader;

import android.graphics.Bitmap;

final class DeliverBitmapRunnable implements Runnable {

    final LoadCallback callback;
    final LoadResult result;
    final Bitmap bitmap;
    final BaseLoader.DeliverTask task;

    DeliverBitmapRunnable(BaseLoader.DeliverTask deliverTask, LoadCallback loadCallback, Bitmap bitmap, LoadResult loadResult) {
        this.task = deliverTask;
        this.callback = loadCallback;
        this.bitmap = bitmap;
        this.result = loadResult;
    }

    @Override
    public final void run() {
        this.callback.onLoadSuccess(this.bitmap, this.result);
    }

}
