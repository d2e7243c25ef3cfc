package app.notify;

import android.os.IBinder;

/**
 * Client-side proxy for a remote {@link SideChannel}.
 */
public final class SideChannelProxy implements SideChannel {
    /**
     * Null until a caller assigns it. asBinder returns whatever is set, unchecked.
     */
    public IBinder binder;
    
    @Override
	public final IBinder asBinder() {
		return binder;
	}
}
