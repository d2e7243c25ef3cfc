/*
 * Declares a one-call Binder interface that passes an int result code and an optional Bundle
 * between processes.
 */
package app.resultreceiver;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface IResultReceiver extends IInterface {
    public static final String DESCRIPTOR = "android$support$v4$os$IResultReceiver".replace('$', '.');
	
	void sendResult(int resultCode, Bundle resultData)
    	throws RemoteException;
}
