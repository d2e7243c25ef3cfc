// Stand-in for Firebase Authentication's FirebaseUser, with the field that merged code reads (the name
// of its Firebase app, as R8 left it); the FirebaseAuth stand-in signs local accounts in.
package com.google.firebase.auth;

public abstract class FirebaseUser {
    public String ᵎ;
}
