package sg.bigo.ads.support;

import android.content.Context;

import java.io.File;

import sg.bigo.ads.common.utils.StringUtils;

/** Finds an image that the image loader already holds on disk. */
public final class CacheDirs {
    private CacheDirs() {
    }

    /** A file URI of the cached image of the URL, or null when it is not cached. */
    public static String getCachedUri(Context context, String url) {
        if (context == null || StringUtils.isEmpty(url)) {
            return null;
        }
        File file = new File(sg.bigo.ads.core.CacheDirs.getImageCacheDir(context), sg.bigo.ads.core.CacheDirs.keyOf(url));
        return file.isFile() ? "file://" + file.getAbsolutePath() : null;
    }
}
