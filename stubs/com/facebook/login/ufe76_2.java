// Stand-in for the Facebook SDK's LoginManager under the name R8 gave it: ʼ.ʻ() gives the instance.
// Its login runs through the stand-in login page (see u2071_2).
package com.facebook.login;

import com.facebook.internal.u2ca_2;

public final class ufe76_2 {
    public static final Companion ʼ = new Companion();
    private static final ufe76_2 instance = new ufe76_2();

    private ufe76_2() {}

    public static final class Companion {
        public ufe76_2 ʻ() {
            return instance;
        }
    }

    /** Drops this manager's login callbacks from the callback manager. */
    public void unregisterCallback(u2ca_2 callbackManager) {
        callbackManager.ʻ.values().removeIf(c -> c instanceof u1d54_2 && ((u1d54_2) c).loginManager == this);
    }
}
