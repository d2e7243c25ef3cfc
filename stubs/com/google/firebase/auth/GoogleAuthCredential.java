// Stand-in for Firebase Authentication's GoogleAuthCredential (see AuthCredential): a Google ID token.
// Its parcel creator in merged code builds it with this constructor.
package com.google.firebase.auth;

public class GoogleAuthCredential extends AuthCredential {
    public GoogleAuthCredential(String idToken, String accessToken) {
        provider = "google.com";
        token = idToken;
    }
}
