package sg.bigo.ads.common.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class MemoryUtils {
    private MemoryUtils() {
    }

    /** An insertion-ordered set sized for the expected count. */
    public static <T> Set<T> newSet(int expected) {
        return Collections.synchronizedSet(new LinkedHashSet<T>(Math.max(16, expected)));
    }

    /** An eighth of the app's memory class, in bytes. */
    public static int getMemoryCacheSize(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        int memoryClassMb = manager != null ? manager.getMemoryClass() : 16;
        return memoryClassMb * 1024 * 1024 / 8;
    }

    /** When the app was last updated, or 0 when unknown. */
    public static long getUpdateTime(Context context) {
        PackageInfo info = DeviceUtils.getPackageInfo(context, context.getPackageName());
        return info != null ? info.lastUpdateTime : 0L;
    }
}
