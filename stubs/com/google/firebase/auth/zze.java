// Stand-in for an internal Firebase Authentication credential (name as shipped), built by merged parcel
// code. No sign-in runs here.
package com.google.firebase.auth;

import com.google.android.gms.internal.firebase_auth_api.zzajb;

public class zze extends AuthCredential {
    public zze(String a, String b, String c, zzajb d, String e, String f, String g) {}
}
