/*
 * Fetches the open advertising identifier and its track-limited flag by binding to a device ID
 * service in another package and calling it over Binder. fetchOaid builds a one-off instance and
 * turns every throwable into null. requestOaid gets a connection, waits up to timeoutMs for the
 * service, and then reads both values. connectService binds only when the connection has no binder
 * queued yet.
 */
package sg.bigo.ads.oaid;

import android.content.Context;
import android.content.Intent;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import java.util.concurrent.TimeUnit;

import sg.bigo.ads.core.OaidInfo;

final class HuaweiOaidConnection {

    private final Context context;
    private final long timeoutMs;

    @Nullable
    private synchronized OaidInfo requestOaid() throws RemoteException, OaidException {
        HuaweiServiceConnection connection = connectService(this.context);
        if (connection == null) {
            throw new OaidException();
        }
        // A null result means no service arrived within the wait; the connection is released
        // before failing.
        IOpenDeviceIdService service = connection.awaitService(this.timeoutMs, TimeUnit.MILLISECONDS);
        if (service == null) {
            connection.release();
            throw new OaidException();
        }
        return new OaidInfo(service.getOaid(), service.isOaidTrackLimited());
    }

    @Nullable
    public static OaidInfo fetchOaid(Context context, long timeoutMs) {
        try {
            return new HuaweiOaidConnection(context, timeoutMs).requestOaid();
        } catch (Throwable unused) {
            return null;
        }
    }

    @Nullable
    private static HuaweiServiceConnection connectService(Context context) {
        HuaweiServiceConnection connection = HuaweiServiceConnection.obtain(context);
        // A non-empty binderQueue returns the existing connection without binding again.
        if (connection.binderQueue.isEmpty()) {
            Intent intent = new Intent("com.uodis.opendevice.OPENIDS_SERVICE");
            intent.setPackage("com.huawei.hwid");
            boolean bound;
            try {
                connection.bindRequested = true;
                // Flag 1 is Context.BIND_AUTO_CREATE. Each failure path releases the connection:
                // exceptions yield null, while other throwables are rethrown.
                bound = context.bindService(intent, connection, 1);
            } catch (Exception unused) {
                connection.release();
                return null;
            } catch (Throwable e) {
                connection.release();
                throw e;
            }
            if (bound) {
                return connection;
            }
            connection.release();
            return null;
        } else {
            return connection;
        }
    }

    private HuaweiOaidConnection(Context context, long timeoutMs) {
        this.context = context;
        this.timeoutMs = timeoutMs;
    }

}
