// Stand-in for Firebase Authentication's AuthResult. No sign-in ever succeeds here.
package com.google.firebase.auth;

public interface AuthResult {}
