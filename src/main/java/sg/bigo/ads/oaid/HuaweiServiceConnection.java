package sg.bigo.ads.oaid;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/** The connection to the device's advertising id service: the bound service's binder is queued here. */
final class HuaweiServiceConnection implements ServiceConnection {
    final LinkedBlockingQueue<IBinder> binderQueue = new LinkedBlockingQueue<>(1);
    boolean bindRequested;
    private final Context context;

    private HuaweiServiceConnection(Context context) {
        this.context = context;
    }

    static HuaweiServiceConnection obtain(Context context) {
        return new HuaweiServiceConnection(context);
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        if (service != null) {
            binderQueue.offer(service);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }

    /** The service once bound within the time, else null. */
    IOpenDeviceIdService awaitService(long timeout, TimeUnit unit) {
        try {
            IBinder binder = binderQueue.poll(timeout, unit);
            return binder == null ? null : IOpenDeviceIdService.Stub.asInterface(binder);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        }
    }

    void release() {
        if (bindRequested) {
            bindRequested = false;
            try {
                context.unbindService(this);
            } catch (Exception ignored) {
            }
        }
    }
}
