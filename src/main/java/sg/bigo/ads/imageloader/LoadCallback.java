package sg.bigo.ads.imageloader;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** The outcome of an image load, given on the main thread. */
public interface LoadCallback {
    void onLoadSuccess(@NonNull Bitmap bitmap, @NonNull LoadResult result);

    void onLoadFailed(int code, @NonNull String message, @Nullable LoadResult result);
}
