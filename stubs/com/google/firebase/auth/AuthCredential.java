// Stand-in for Firebase Authentication's AuthCredential, the base of the credential stand-ins (built by
// Google sign-in and by merged parcel code). They carry nothing: no Firebase sign-in runs here.
package com.google.firebase.auth;

public abstract class AuthCredential {}
