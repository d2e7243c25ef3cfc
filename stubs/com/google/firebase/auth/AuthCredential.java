// Stand-in for Firebase Authentication's AuthCredential, the base of the credential stand-ins (built by
// the sign-ins and by merged parcel code). A provider's sign-in credential carries its provider and
// token, which the FirebaseAuth stand-in signs in with; the others carry nothing.
package com.google.firebase.auth;

public abstract class AuthCredential {
    String provider;
    String token;
}
