package sg.bigo.ads.common.utils;

import java.io.File;

public final class FileUtils {
    private FileUtils() {
    }

    /** The file's last-modified time; unit 2 gives seconds, any other milliseconds. 0 when absent. */
    public static long getFileTime(String path, int unit) {
        long modified = path == null ? 0L : new File(path).lastModified();
        return unit == 2 ? modified / 1000 : modified;
    }
}
