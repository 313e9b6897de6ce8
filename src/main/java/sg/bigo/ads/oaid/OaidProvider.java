/*
 * Returns the device's advertising identifier, first through the direct service connection and
 * then through FallbackOaidConnection, each given the timeout TimeConfig derives from 15. It never
 * returns null: when disabled, or when both sources yield nothing, it reports an empty identifier
 * with tracking limited.
 */
package sg.bigo.ads.oaid;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import sg.bigo.ads.common.utils.TimeConfig;
import sg.bigo.ads.core.OaidInfo;

public final class OaidProvider {

    private static boolean enabled = true;

    @NonNull
    @WorkerThread
    public static OaidInfo getOaid(@NonNull Context context) {
        OaidInfo fallbackInfo = null;
        OaidInfo oaidInfo;
        if (!enabled) {
            return new OaidInfo("", true);
        }
        long timeoutMs = TimeConfig.instance.toMillis(15);
        boolean huaweiTried = false;
        oaidInfo = HuaweiOaidConnection.fetchOaid(context, timeoutMs);
        huaweiTried = true;
        if (oaidInfo != null) {
            return oaidInfo;
        }
        try {
            fallbackInfo = FallbackOaidConnection.fetchOaid(context, timeoutMs);
        } catch (OaidException e) {
            if (!huaweiTried) {
                enabled = false;
            }
        }
        if (fallbackInfo != null) {
            return fallbackInfo;
        }
        return new OaidInfo("", true);
    }

}
