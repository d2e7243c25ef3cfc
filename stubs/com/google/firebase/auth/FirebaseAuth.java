// Stand-in for Firebase Authentication's FirebaseAuth (firebase-auth, not served here). There is no
// Firebase project or Google sign-in server here: every sign-in fails cleanly with an exception.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

public class FirebaseAuth {
    private static final FirebaseAuth instance = new FirebaseAuth();

    private FirebaseAuth() {}

    public static FirebaseAuth getInstance() {
        return instance;
    }

    public static FirebaseAuth getInstance(FirebaseApp app) {
        return instance;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        return Tasks.forException(new IllegalStateException("Firebase sign-in is not available"));
    }

    /** The user's ID token (name as R8 left it); never reached, since no user ever signs in. */
    public Task<Object> ʽ(FirebaseUser user, boolean forceRefresh) {
        return Tasks.forException(new IllegalStateException("Firebase sign-in is not available"));
    }

    /** Nobody is ever signed in here, so there is nothing to sign out. */
    public void signOut() {
    }
}
