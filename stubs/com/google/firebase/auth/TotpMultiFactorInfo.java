// Stand-in for Firebase Authentication's TotpMultiFactorInfo, built by merged parcel code. No sign-in
// runs here.
package com.google.firebase.auth;

import com.google.android.gms.internal.firebase_auth_api.zzaiz;

public class TotpMultiFactorInfo {
    public TotpMultiFactorInfo(String uid, String displayName, long enrollmentTimestamp, zzaiz totpInfo) {}
}
