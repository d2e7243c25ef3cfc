// Stand-in for Firebase Authentication's PhoneAuthCredential (see AuthCredential). Its parcel creator in merged code
// builds it with this constructor.
package com.google.firebase.auth;

public class PhoneAuthCredential extends AuthCredential {
    public PhoneAuthCredential(String sessionInfo, String smsCode, String phoneNumber, String temporaryProof, boolean autoCreate) {}
}
