// Stand-in for the Facebook SDK's login result callback under the name R8 gave it: it tells the app's
// callback how the login ended (see u2071_2): signed in with a result, or cancelled.
package com.facebook.login;

import com.facebook.FacebookCallback;

public final class u1d54_2 {
    final ufe76_2 loginManager;
    private final Object callback;

    public u1d54_2(ufe76_2 loginManager, Object callback) {
        this.loginManager = loginManager;
        this.callback = callback;
    }

    @SuppressWarnings("unchecked")
    void deliver(LoginResult result) {
        if (!(callback instanceof FacebookCallback)) return;
        if (result != null) ((FacebookCallback<LoginResult>) callback).onSuccess(result);
        else ((FacebookCallback<?>) callback).onCancel();
    }
}
