package sg.bigo.ads.imageloader;

import android.content.Context;

import java.util.concurrent.Executor;

/** Images go through ImageLoader's cache, icons (the secondary loader) through IconLoader's. */
public final class RemoteImageLoader {
    private RemoteImageLoader() {
    }

    public static void load(Context context, Executor executor, String url, boolean fullSize, LoadCallback callback) {
        ImageLoader.Holder.getInstance().load(context, executor, url, fullSize, callback);
    }

    public static void loadWithSecondary(Context context, Executor executor, String url, boolean fullSize,
                                         LoadCallback callback) {
        IconLoader.Holder.getInstance().load(context, executor, url, fullSize, callback);
    }
}
