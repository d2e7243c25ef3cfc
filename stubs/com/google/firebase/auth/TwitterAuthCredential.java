// Stand-in for Firebase Authentication's TwitterAuthCredential (see AuthCredential). Its parcel creator in merged code
// builds it with this constructor.
package com.google.firebase.auth;

public class TwitterAuthCredential extends AuthCredential {
    public TwitterAuthCredential(String token, String secret) {}
}
