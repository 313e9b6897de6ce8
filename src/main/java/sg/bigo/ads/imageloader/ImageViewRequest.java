/*
 * Binds one ImageView to an image source chosen by URI scheme. res URIs set a drawable at once,
 * http and https go through RemoteImageLoader with a ListenerForwarder, and file paths are decoded
 * on a background thread. Background work reaches the view through a WeakReference, so a collected
 * view is simply not updated. Callbacks registered with addListener are held weakly and are read
 * only by the forwarder when a remote load finishes.
 */
package sg.bigo.ads.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import sg.bigo.ads.common.utils.BitmapDecoder;
import sg.bigo.ads.common.utils.ResourceDrawables;
import sg.bigo.ads.thread.ThreadExecutor;

public final class ImageViewRequest {

    /**
     * Held weakly, so registering a callback does not keep it alive; ListenerForwarder walks this
     * list on each remote result.
     */
    public final List<WeakReference<LoadCallback>> listeners;
    /**
     * Picks the secondary decode and load paths; only the two-argument constructor sets it.
     */
    public boolean useSecondaryLoader;
    final ImageView imageView;

    public ImageViewRequest(ImageView imageView) {
        this.useSecondaryLoader = false;
        this.listeners = new ArrayList();
        this.imageView = imageView;
        imageView.setAdjustViewBounds(true);
    }

    private void setResourceImage(String resName) {
        int resId;
        try {
            resId = Integer.parseInt(resName);
        } catch (NumberFormatException unused) {
            return;
        }
        ImageView view = this.imageView;
        view.setImageDrawable(ResourceDrawables.getDrawable(view.getContext(), resId));
    }

    /**
     * Only a non-null bitmap is posted back, so a failed decode keeps the current image and no
     * listener is told.
     */
    private void loadFromFile(String filePath) {
        WeakReference viewRef = new WeakReference(this.imageView);
        Context applicationContext = this.imageView.getContext().getApplicationContext();
        final String path = filePath;
        final Context context = applicationContext;
        final WeakReference imageRef = viewRef;
        Runnable decodeTask = new Runnable() {

            public final void run() {
                Bitmap bitmap;
                if (ImageViewRequest.this.useSecondaryLoader) {
                    bitmap = BitmapDecoder.decodeFile(path);
                } else {
                    bitmap = BitmapDecoder.decodeFile(path, context);
                }
                final Bitmap decoded = bitmap;
                if (decoded != null) {
                    final WeakReference weakReference = imageRef;
                    ThreadExecutor.runOnUiThread(new Runnable() {

                        public final void run() {
                            ImageView imageView = (ImageView) weakReference.get();
                            if (imageView != null) {
                                imageView.setImageBitmap(decoded);
                            }
                        }
                    });
                }
            }
        };
        ThreadExecutor.execute(3, decodeTask);
    }

    public ImageViewRequest(ImageView imageView, byte b) {
        this(imageView);
        this.useSecondaryLoader = true;
    }

    /**
     * The application context is read inside the task on the worker thread. Success and failure
     * both pass through a ListenerForwarder bound to the weak view reference.
     */
    private void loadRemote(@Nullable Executor executor, String url, boolean flag) {
        WeakReference viewRef = new WeakReference(this.imageView);
        final Executor taskExecutor = executor;
        final String imageUrl = url;
        final boolean taskFlag = flag;
        final WeakReference imageRef = viewRef;
        Runnable loadTask = new Runnable() {

            public final void run() {
                ListenerForwarder listenerForwarder = new ListenerForwarder(ImageViewRequest.this, imageRef);
                Context applicationContext = ImageViewRequest.this.imageView.getContext().getApplicationContext();
                if (ImageViewRequest.this.useSecondaryLoader) {
                    RemoteImageLoader.loadWithSecondary(applicationContext, taskExecutor, imageUrl, taskFlag, listenerForwarder);
                } else {
                    RemoteImageLoader.load(applicationContext, taskExecutor, imageUrl, taskFlag, listenerForwarder);
                }
            }
        };
        ThreadExecutor.execute(3, loadTask);
    }

    public final void load(@Nullable Executor executor, String str, boolean flag) {
        if (!TextUtils.isEmpty(str)) {
            Uri parse = Uri.parse(str);
            String scheme = parse.getScheme();
            if ("res".equalsIgnoreCase(scheme)) {
                setResourceImage(parse.getHost());
            } else if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
                loadRemote(executor, str, flag);
            } else if ("file".equalsIgnoreCase(scheme)) {
                loadFromFile(parse.getPath());
            }
        }
    }

    /**
     * Null callbacks are dropped; adding the same callback twice makes it fire twice.
     */
    public final void addListener(LoadCallback loadCallback) {
        if (loadCallback != null) {
            this.listeners.add(new WeakReference(loadCallback));
        }
    }

}
