// Stand-in for Firebase Authentication's AuthResult (see internal.zzz).
package com.google.firebase.auth;

public interface AuthResult {}
