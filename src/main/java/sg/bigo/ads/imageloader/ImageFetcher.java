package sg.bigo.ads.imageloader;

import android.content.Context;

/** Fetches an ad's image; with no decode size (0) it is kept at full size. */
public final class ImageFetcher {
    private ImageFetcher() {
    }

    public static void fetch(Context context, String url, int decodeSize, LoadCallback callback) {
        RemoteImageLoader.load(context, null, url, decodeSize <= 0, callback);
    }
}
