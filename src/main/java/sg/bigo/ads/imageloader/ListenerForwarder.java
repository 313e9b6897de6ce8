/*
 * Fans a remote load result out for an ImageViewRequest. On success it sets the bitmap on the view
 * if that is still reachable, then notifies each live listener; on failure it only notifies
 * listeners. The request's list is read at delivery time, so listeners added before the result
 * arrives are included and collected ones are skipped.
 */
package sg.bigo.ads.imageloader;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

final class ListenerForwarder implements LoadCallback {

    final WeakReference imageRef;
    final ImageViewRequest request;

    ListenerForwarder(ImageViewRequest imageViewRequest, WeakReference weakReference) {
        this.request = imageViewRequest;
        this.imageRef = weakReference;
    }

    @Override
    public final void onLoadFailed(int code, @NonNull String message, @Nullable LoadResult loadResult) {
        for (WeakReference weakReference : this.request.listeners) {
            LoadCallback loadCallback = (LoadCallback) weakReference.get();
            if (loadCallback != null) {
                loadCallback.onLoadFailed(code, message, loadResult);
            }
        }
    }

    @Override
    public final void onLoadSuccess(@NonNull Bitmap bitmap, @NonNull LoadResult loadResult) {
        // The view is updated before listeners run, so a listener sees the bitmap already
        // displayed.
        ImageView imageView = (ImageView) this.imageRef.get();
        if (imageView != null) {
            imageView.setImageBitmap(bitmap);
        }
        for (WeakReference weakReference : this.request.listeners) {
            LoadCallback loadCallback = (LoadCallback) weakReference.get();
            if (loadCallback != null) {
                loadCallback.onLoadSuccess(bitmap, loadResult);
            }
        }
    }

}
