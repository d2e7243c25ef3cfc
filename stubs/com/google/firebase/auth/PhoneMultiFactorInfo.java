// Stand-in for Firebase Authentication's PhoneMultiFactorInfo, built by merged parcel code. No sign-in
// runs here.
package com.google.firebase.auth;

public class PhoneMultiFactorInfo {
    public PhoneMultiFactorInfo(String uid, String displayName, long enrollmentTimestamp, String phoneNumber) {}
}
