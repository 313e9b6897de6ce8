package sg.bigo.ads.core;

import android.content.Context;

import java.io.File;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/** The image caches' folders, and the file name that a URL is cached under. */
public final class CacheDirs {
    private CacheDirs() {
    }

    public static String getIconCacheDir(Context context) {
        return dir(context, "icon");
    }

    public static String getImageCacheDir(Context context) {
        return dir(context, "image");
    }

    /** The MD5 of the URL in hex. */
    public static String keyOf(String url) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(url.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            return String.valueOf(url.hashCode());
        }
    }

    private static String dir(Context context, String name) {
        File dir = new File(context.getCacheDir(), "bigo_ads" + File.separator + name);
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
