// Stand-in for an internal Firebase Authentication parcelable (name as shipped), built by merged parcel
// code. No sign-in runs here.
package com.google.firebase.auth;

public class zzan {
    public zzan(String a, String b, String c) {}
}
