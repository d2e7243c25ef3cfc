// Stand-in for Firebase Authentication's FacebookAuthCredential (see AuthCredential): a Facebook access
// token. Its parcel creator in merged code builds it with this constructor.
package com.google.firebase.auth;

public class FacebookAuthCredential extends AuthCredential {
    public FacebookAuthCredential(String accessToken) {
        provider = "facebook.com";
        token = accessToken;
    }
}
