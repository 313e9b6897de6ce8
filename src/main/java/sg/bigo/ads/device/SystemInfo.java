package sg.bigo.ads.device;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.os.BatteryManager;

import sg.bigo.ads.common.utils.DeviceUtils;

/** The battery level (percent, -1 unknown) and the app's first install time (ms, 0 unknown). */
public final class SystemInfo {
    private static volatile Context context;

    private SystemInfo() {
    }

    public static void init(Context appContext) {
        context = appContext.getApplicationContext();
    }

    public static int getBatteryLevel() {
        Context current = context;
        if (current == null) {
            return -1;
        }
        Intent battery = current.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery == null) {
            return -1;
        }
        int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        return level < 0 || scale <= 0 ? -1 : level * 100 / scale;
    }

    public static long getInstallTime() {
        Context current = context;
        PackageInfo info = current != null ? DeviceUtils.getPackageInfo(current, current.getPackageName()) : null;
        return info != null ? info.firstInstallTime : 0L;
    }
}
