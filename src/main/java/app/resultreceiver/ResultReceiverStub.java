/*
 * Receives sendResult calls through Binder and hands them to a wrapped ResultReceiver. onTransact
 * checks the interface token, unpacks the result code and the flag-prefixed Bundle written by
 * ResultReceiverProxy, then calls sendResult. That method passes a u2d1u2d1_2 built from the
 * receiver and both values to ᴵ.post, or calls ʻ at once.
 */
package app.resultreceiver;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.support.v4.os.ResultReceiver;

import androidx.appcompat.widget.u2d1u2d1_2;

/**
 * Binder stub that forwards incoming results to the wrapped {@link ResultReceiver}.
 */
public final class ResultReceiverStub extends Binder implements IResultReceiver {
	public static final int TRANSACTION_SEND_RESULT;
	
	static {
		TRANSACTION_SEND_RESULT = IBinder.FIRST_CALL_TRANSACTION;
	}
	
	public final ResultReceiver receiver;
    
	public ResultReceiverStub(ResultReceiver receiver) {
		super();
		this.receiver = receiver;
		// Attaching under DESCRIPTOR makes queryLocalInterface return this stub itself to callers
		// in the same process.
		this.attachInterface(this, IResultReceiver.DESCRIPTOR);
	}
	
	@Override
	public final IBinder asBinder() {
		return this;
	}
	
	@Override
	public final boolean onTransact(int code, Parcel data, Parcel reply, int flags)
		throws RemoteException {
		String descriptor = IResultReceiver.DESCRIPTOR;
        // Only codes in the user call range must carry the token; enforceInterface throws when it
        // does not match.
        if (code >= FIRST_CALL_TRANSACTION && code <= LAST_CALL_TRANSACTION) {
            data.enforceInterface(descriptor);
        }
        // The descriptor is written back so the other side can check which interface it reached.
        if (code == INTERFACE_TRANSACTION) {
            reply.writeString(descriptor);
            return true;
        } else if (code == FIRST_CALL_TRANSACTION) {
            int result$ResultCode = data.readInt();
            Bundle result$ResultData;
            // A 1 means a Bundle follows and 0 means the sender passed null, matching the proxy's
            // encoding.
            if (data.readInt() != 0) {
                result$ResultData = Bundle.CREATOR.createFromParcel(data);
            } else {
                result$ResultData = null;
            }
            sendResult(result$ResultCode, result$ResultData);
            return true;
        }
        // Any other code goes to Binder's own handling.
        return super.onTransact(code, data, reply, flags);
	}
	
	@Override
	public final void sendResult(int resultCode, Bundle resultData) {
		// The constructor's receiver must not be null, or this method throws NullPointerException.
		ResultReceiver receiver = this.receiver;
		// Deliver on the receiver's handler when it has one, otherwise directly.
		if (receiver.ᴵ != null) {
            receiver.ᴵ.post(new u2d1u2d1_2(receiver, resultCode, resultData, 1));
        } else {
            receiver.ʻ(resultCode, resultData);
        }
	}
}
