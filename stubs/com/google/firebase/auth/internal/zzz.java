// Stand-in for Firebase Authentication's internal AuthResult (name as shipped), with its user field as
// R8 left it: what the FirebaseAuth stand-in's sign-in gives.
package com.google.firebase.auth.internal;

import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseUser;

public abstract class zzz implements AuthResult {
    public FirebaseUser ᐧ;
}
