/*
 * Sends results over a Binder by packing them into a Parcel in the order ResultReceiverStub reads
 * them back.
 */
package app.resultreceiver;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ResultReceiverProxy implements IResultReceiver {
	/**
	 * The field must be set before sendResult, or transact throws NullPointerException.
	 */
	public IBinder binder;
	
	@Override
	public final IBinder asBinder() {
		return binder;
	}
	
	@Override
	public final void sendResult(int resultCode, Bundle resultData)
		throws RemoteException {
		Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken(IResultReceiver.DESCRIPTOR);
            data.writeInt(resultCode);
            if (resultData != null) {
                data.writeInt(1);
                resultData.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            // Code 1 equals FIRST_CALL_TRANSACTION, which the stub matches; the one-way flag and
            // null reply mean nothing is waited for or read back.
            binder.transact(1, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            // Recycling in finally returns the Parcel to its pool even when transact throws.
            data.recycle();
        }
	}
}
