/*
 * Binder interface for a remote open-device-ID service with two calls, getOaid and
 * isOaidTrackLimited. Clients call Stub.asInterface, which returns the in-process implementation
 * when the binder has one under the interface descriptor and otherwise wraps the binder in Proxy.
 * Proxy and onTransact share one wire format. The descriptor token comes first, code 1 returns the
 * identifier as a string, and code 2 returns the flag as an int.
 */
package sg.bigo.ads.oaid;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IOpenDeviceIdService extends IInterface {

    abstract class Stub extends Binder implements IOpenDeviceIdService {

        static final class Proxy implements IOpenDeviceIdService {

            private IBinder iObj;

            Proxy(IBinder iBinder) {
                this.iObj = iBinder;
            }

            public final IBinder asBinder() {
                return this.iObj;
            }

            /**
             * A blocking call with flag 0. readException rethrows any exception the remote side
             * wrote, and both parcels are recycled even if transact or a read throws.
             */
            public final String getOaid() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
                    this.iObj.transact(1, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public final boolean isOaidTrackLimited() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
                    this.iObj.transact(2, data, reply, 0);
                    reply.readException();
                    // Any nonzero int reads as true, which matches onTransact writing 1 or 0.
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }

        /**
         * A null binder gives null; otherwise a local implementation is preferred over a Proxy.
         */
        public static IOpenDeviceIdService asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
            if (queryLocalInterface == null || !(queryLocalInterface instanceof IOpenDeviceIdService)) {
                return new Proxy(iBinder);
            }
            return (IOpenDeviceIdService) queryLocalInterface;
        }

        /**
         * Service side: codes 1 and 2 verify the caller's descriptor with enforceInterface before
         * calling the local method. 1598968902 is IBinder.INTERFACE_TRANSACTION and is answered
         * with the descriptor, and any other code falls to Binder's default handling.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != 1) {
                if (code != 2) {
                    if (code != 1598968902) {
                        return super.onTransact(code, data, reply, flags);
                    }
                    reply.writeString("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
                    return true;
                }
                data.enforceInterface("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
                boolean isOaidTrackLimited = isOaidTrackLimited();
                reply.writeNoException();
                reply.writeInt(isOaidTrackLimited ? 1 : 0);
                return true;
            }
            data.enforceInterface("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
            String oaid = getOaid();
            reply.writeNoException();
            reply.writeString(oaid);
            return true;
        }
    }

    String getOaid() throws RemoteException;

    boolean isOaidTrackLimited() throws RemoteException;

}
