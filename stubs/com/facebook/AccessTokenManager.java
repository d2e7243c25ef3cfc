// Stand-in for the Facebook SDK's AccessTokenManager. The stand-in login hands its token to the login
// callbacks and keeps none, so there is no current access token.
package com.facebook;

public final class AccessTokenManager {
    private static final AccessTokenManager instance = new AccessTokenManager();

    private AccessTokenManager() {}

    public static AccessTokenManager getInstance() {
        return instance;
    }

    public AccessToken getCurrentAccessToken() {
        return null;
    }
}
