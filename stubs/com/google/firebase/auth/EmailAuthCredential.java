// Stand-in for Firebase Authentication's EmailAuthCredential (see AuthCredential). Its parcel creator in merged code
// builds it with this constructor.
package com.google.firebase.auth;

public class EmailAuthCredential extends AuthCredential {
    public EmailAuthCredential(String email, String password, String signInLink, String tenantId, boolean isForLinking) {}
}
