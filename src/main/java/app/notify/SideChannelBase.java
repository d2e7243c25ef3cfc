/*
 * Abstract Binder base for SideChannel that adds only a version constant, 0.
 */
package app.notify;

import android.os.Binder;

public abstract class SideChannelBase extends Binder implements SideChannel {
    public static final int INTERFACE_VERSION;
    
    static {
        INTERFACE_VERSION = 0;
    }
    
}
