/*
 * Client-side Binder proxy for the custom tabs service. Every call follows one pattern: obtain a
 * request and a reply Parcel, write the interface token and arguments in a fixed order, make a
 * blocking transact with a per-method code, let readException rethrow any error the service
 * reported, read one int reply, and recycle both parcels in finally. The remote binder must be
 * assigned before any call; asBinder just returns it.
 */
package app.ui.customtabs;

import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import java.util.List;

import z0.u1d35_2;

public final class CustomTabsServiceProxy implements CustomTabsService {

    /**
     * Null until set by the caller; any call made before then throws NullPointerException at
     * transact.
     */
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    public final boolean warmup(CustomTabsCallback session) throws RemoteException {
        Parcel dataParcel = Parcel.obtain();
        Parcel replyParcelable = Parcel.obtain();
        try {
            // The token goes first so the receiving side can check the descriptor before reading
            // any arguments.
            dataParcel.writeInterfaceToken(CustomTabsService.DESCRIPTOR);
            dataParcel.writeStrongInterface(session);
            // Code 3 selects warmup on the service; flags 0 make the call synchronous, so the
            // reply is filled before transact returns.
            this.remote.transact(3, dataParcel, replyParcelable, 0);
            // Must come before readInt: it consumes the reply's exception header and rethrows if
            // the service failed.
            replyParcelable.readException();
            // Any nonzero int means true.
            return replyParcelable.readInt() != 0;
        } finally {
            // Runs on success and on exception alike, so neither pooled parcel is left unrecycled.
            replyParcelable.recycle();
            dataParcel.recycle();
        }
    }

    public final boolean mayLaunch(CustomTabsCallback session, Uri url, Bundle args, List others) throws RemoteException {
        Parcel dataParcel = Parcel.obtain();
        Parcel replyParcelable = Parcel.obtain();
        try {
            dataParcel.writeInterfaceToken(CustomTabsService.DESCRIPTOR);
            dataParcel.writeStrongInterface(session);
            u1d35_2.ʻˆ(dataParcel, url);
            u1d35_2.ʻˆ(dataParcel, args);
            // A null list is written as -1, distinct from an empty list's 0; a list of two items
            // writes 2, then each item in order.
            if (others == null) {
                dataParcel.writeInt(-1);
            } else {
                int N = others.size();
                dataParcel.writeInt(N);
                for (int i = 0; i < N; i++) {
                    u1d35_2.ʻˆ(dataParcel, (Parcelable) others.get(i));
                }
            }
            // Argument order here (session, url, args, count, items) must match what the service
            // reads for code 4.
            this.remote.transact(4, dataParcel, replyParcelable, 0);
            replyParcelable.readException();
            return replyParcelable.readInt() != 0;
        } finally {
            replyParcelable.recycle();
            dataParcel.recycle();
        }
    }

    public final boolean keepAlive() throws RemoteException {
        Parcel dataParcel = Parcel.obtain();
        Parcel replyParcelable = Parcel.obtain();
        try {
            dataParcel.writeInterfaceToken(CustomTabsService.DESCRIPTOR);
            // Writes a zero long after the token and sends no session.
            dataParcel.writeLong(0L);
            this.remote.transact(2, dataParcel, replyParcelable, 0);
            replyParcelable.readException();
            return replyParcelable.readInt() != 0;
        } finally {
            replyParcelable.recycle();
            dataParcel.recycle();
        }
    }

    public final int sendMessage(CustomTabsCallback session, String code, Bundle args) throws RemoteException {
        Parcel dataParcel = Parcel.obtain();
        Parcel replyParcelable = Parcel.obtain();
        try {
            dataParcel.writeInterfaceToken(CustomTabsService.DESCRIPTOR);
            dataParcel.writeStrongInterface(session);
            dataParcel.writeString(code);
            u1d35_2.ʻˆ(dataParcel, args);
            this.remote.transact(8, dataParcel, replyParcelable, 0);
            replyParcelable.readException();
            // Returns the service's int result unchanged instead of mapping it to a boolean.
            return replyParcelable.readInt();
        } finally {
            replyParcelable.recycle();
            dataParcel.recycle();
        }
    }

    public final boolean checkOriginRelation(CustomTabsCallback session, Uri url) throws RemoteException {
        Parcel dataParcel = Parcel.obtain();
        Parcel replyParcelable = Parcel.obtain();
        try {
            dataParcel.writeInterfaceToken(CustomTabsService.DESCRIPTOR);
            dataParcel.writeStrongInterface(session);
            u1d35_2.ʻˆ(dataParcel, url);
            this.remote.transact(7, dataParcel, replyParcelable, 0);
            replyParcelable.readException();
            return replyParcelable.readInt() != 0;
        } finally {
            replyParcelable.recycle();
            dataParcel.recycle();
        }
    }

    public final boolean launchPrefetch(CustomTabsCallback session, Uri url, Bundle args) throws RemoteException {
        Parcel dataParcel = Parcel.obtain();
        Parcel replyParcelable = Parcel.obtain();
        try {
            dataParcel.writeInterfaceToken(CustomTabsService.DESCRIPTOR);
            dataParcel.writeStrongInterface(session);
            u1d35_2.ʻˆ(dataParcel, url);
            u1d35_2.ʻˆ(dataParcel, args);
            this.remote.transact(11, dataParcel, replyParcelable, 0);
            replyParcelable.readException();
            return replyParcelable.readInt() != 0;
        } finally {
            replyParcelable.recycle();
            dataParcel.recycle();
        }
    }

    public final boolean requestBackgroundWork(CustomTabsCallback session, int wait, Uri context, Bundle args) throws RemoteException {
        Parcel dataParcel = Parcel.obtain();
        Parcel replyParcelable = Parcel.obtain();
        try {
            dataParcel.writeInterfaceToken(CustomTabsService.DESCRIPTOR);
            dataParcel.writeStrongInterface(session);
            // wait goes before the Uri and Bundle; any change of order would misalign what the
            // remote side reads.
            dataParcel.writeInt(wait);
            u1d35_2.ʻˆ(dataParcel, context);
            u1d35_2.ʻˆ(dataParcel, args);
            this.remote.transact(9, dataParcel, replyParcelable, 0);
            replyParcelable.readException();
            return replyParcelable.readInt() != 0;
        } finally {
            replyParcelable.recycle();
            dataParcel.recycle();
        }
    }
}
