// Stand-in for the Facebook SDK's LoginResult: what a successful Facebook login gives (the access
// token of the stand-in login page's local account).
package com.facebook.login;

import com.facebook.AccessToken;

public final class LoginResult {
    private final AccessToken accessToken;

    public LoginResult(AccessToken accessToken) {
        this.accessToken = accessToken;
    }

    public AccessToken getAccessToken() {
        return accessToken;
    }
}
