// Stand-in for Firebase Authentication's PhoneAuthProvider: only its resend token, which merged parcel
// code builds. No phone sign-in runs here.
package com.google.firebase.auth;

public class PhoneAuthProvider {
    public static class ForceResendingToken {
        public ForceResendingToken() {}
    }
}
