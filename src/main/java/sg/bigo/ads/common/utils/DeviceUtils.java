package sg.bigo.ads.common.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Build;

import java.util.UUID;

/** The app's and the device's facts that go into each request. */
public final class DeviceUtils {
    private static final String PREFS = "bigo_ads_device";
    private static String sessionId;

    private DeviceUtils() {
    }

    /** One id per process. */
    public static synchronized String getSessionId(Context context) {
        if (sessionId == null) {
            sessionId = UUID.randomUUID().toString();
        }
        return sessionId;
    }

    public static int getAppVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context, context.getPackageName());
        return info != null ? info.versionCode : 0;
    }

    public static PackageInfo getPackageInfo(Context context, String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (Exception e) {
            return null;
        }
    }

    public static String getUserAgent(Context context, String packageName) {
        PackageInfo info = getPackageInfo(context, packageName);
        return packageName + "/" + (info != null ? info.versionName : "") + " (Android " + Build.VERSION.RELEASE
                + "; " + Build.MODEL + ")";
    }

    /** Counts the starts of the SDK on this device: each call adds one. */
    public static int getRequestCount(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        int count = prefs.getInt("request_count", 0) + 1;
        prefs.edit().putInt("request_count", count).apply();
        return count;
    }
}
