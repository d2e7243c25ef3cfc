// Stand-in for Firebase Authentication's FirebaseUser, with the field that merged code reads (the name
// of its Firebase app, as R8 left it). No user ever signs in here.
package com.google.firebase.auth;

public abstract class FirebaseUser {
    public String ᵎ;
}
