// Stand-in for the store's install referrer service interface (the store app is a host that isn't
// rebuilt): one call that answers the referrer Bundle for a package, over a binder.
package com.android.installreferrer.api;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ReferrerService extends IInterface {

    String DESCRIPTOR = "com.google.android.finsky.externalreferrer.IGetInstallReferrerService";
    int TRANSACTION_GET_REFERRER = IBinder.FIRST_CALL_TRANSACTION;

    Bundle getInstallReferrer(Bundle request) throws RemoteException;

    /**
     * A null binder throws here, where AIDL's generated asInterface returns null.
     */
    static ReferrerService of(IBinder binder) {
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof ReferrerService) {
            return (ReferrerService) local;
        }
        return new ReferrerService() {
            @Override
            public Bundle getInstallReferrer(Bundle request) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeBundle(request);
                    binder.transact(TRANSACTION_GET_REFERRER, data, reply, 0);
                    reply.readException();
                    return reply.readBundle(getClass().getClassLoader());
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public IBinder asBinder() {
                return binder;
            }
        };
    }

    /** The service's side: a store answers through a subclass. */
    abstract class Stub extends Binder implements ReferrerService {

        protected Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != TRANSACTION_GET_REFERRER) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            Bundle result = getInstallReferrer(data.readBundle(getClass().getClassLoader()));
            reply.writeNoException();
            reply.writeBundle(result);
            return true;
        }
    }
}
