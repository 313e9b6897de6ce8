package sg.bigo.ads.device;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;

import java.util.UUID;

import sg.bigo.ads.common.utils.StringUtils;
import sg.bigo.ads.log.Logger;

/** The device's ids and facts. */
public final class DeviceInfo {
    private DeviceInfo() {
    }

    public static String getBrand(Context context) {
        return StringUtils.normalize(Build.BRAND);
    }

    /** The system's Android id, or "" when there is none. */
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id != null ? id : "";
    }

    /** An id of this app's install, made once and kept. */
    public static synchronized String getAnonymousId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("bigo_ads_device", Context.MODE_PRIVATE);
        String id = prefs.getString("anonymous_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("anonymous_id", id).apply();
        }
        return id;
    }

    /** Notes the device's extra facts when the flag asks for them. */
    public static void collectExtras(Context context) {
        Logger.log("Device", "sdk " + Build.VERSION.SDK_INT + ", abi " + Build.SUPPORTED_ABIS[0]);
    }

    /** Keeps the battery level up to date from the system's broadcasts. */
    public static void startMonitoring(Context context) {
        SystemInfo.init(context);
    }
}
