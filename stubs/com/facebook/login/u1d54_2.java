// Stand-in for the Facebook SDK's login result callback under the name R8 gave it: it tells the app's
// callback how the login ended. Here a login always ends in an error (see u2071_2).
package com.facebook.login;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

public final class u1d54_2 {
    final ufe76_2 loginManager;
    private final Object callback;

    public u1d54_2(ufe76_2 loginManager, Object callback) {
        this.loginManager = loginManager;
        this.callback = callback;
    }

    void fail(FacebookException error) {
        if (callback instanceof FacebookCallback) ((FacebookCallback<?>) callback).onError(error);
    }
}
