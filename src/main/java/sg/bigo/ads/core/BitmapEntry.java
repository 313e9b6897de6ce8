package sg.bigo.ads.core;

import android.graphics.Bitmap;

/** A decoded image with the cache file it came from and that file's format ("png", "jpeg", ...). */
public final class BitmapEntry {
    public final Bitmap bitmap;
    public final String filePath;
    public final String format;

    public BitmapEntry(Bitmap bitmap, String filePath, String format) {
        this.bitmap = bitmap;
        this.filePath = filePath;
        this.format = format;
    }
}
