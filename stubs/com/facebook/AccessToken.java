// Stand-in for the Facebook SDK's AccessToken, as merged code rebuilds it from its cached JSON and as
// the stand-in login page's result gives it (login.u2071_2). None is kept as the current token.
package com.facebook;

import java.util.Date;
import java.util.List;

public final class AccessToken {
    private final String token;
    private final Date expires;

    public AccessToken(String accessToken, String applicationId, String userId, List<String> permissions,
            List<String> declinedPermissions, List<String> expiredPermissions, AccessTokenSource accessTokenSource,
            Date expirationTime, Date lastRefreshTime, Date dataAccessExpirationTime, String graphDomain) {
        this.token = accessToken;
        this.expires = expirationTime;
    }

    public String getToken() {
        return token;
    }

    public Date getExpires() {
        return expires;
    }
}
