// Stand-in for two Facebook SDK helpers that R8 merged under this name: ʼ(context) gives the device's
// attribution identifiers (none here: there is no advertising id service) and ʿ() the host of
// Facebook's web dialogs.
package com.facebook.internal;

import android.content.Context;

public final class u2cb_2 {
    private u2cb_2() {}

    public static u2cb_2 ʼ(Context context) {
        return null;
    }

    public static String ʿ() {
        return "m.facebook.com";
    }
}
