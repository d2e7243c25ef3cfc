// Stand-in for Firebase Authentication's FirebaseAuth (firebase-auth, not served here). There is no
// Firebase project here: a provider's credential signs in a local account, whose user id is the
// provider and its token, and whose ID token is that user id (the backend stand-in's login takes it).
// A credential without a token fails cleanly with an exception.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.internal.zzz;
import w3.u2c9_2;

public class FirebaseAuth {
    private static final FirebaseAuth instance = new FirebaseAuth();
    private LocalUser currentUser;

    private FirebaseAuth() {}

    public static FirebaseAuth getInstance() {
        return instance;
    }

    public static FirebaseAuth getInstance(FirebaseApp app) {
        return instance;
    }

    public synchronized Task<AuthResult> signInWithCredential(AuthCredential credential) {
        if (credential.token == null || credential.token.isBlank()) {
            return Tasks.forException(new IllegalArgumentException("no token in the " + credential.provider + " credential"));
        }
        currentUser = new LocalUser(credential.provider + ":" + credential.token);
        zzz result = new zzz() {};
        result.ᐧ = currentUser;
        return Tasks.forResult(result);
    }

    /** The user's ID token (name as R8 left it), for a user signed in here. */
    public Task<Object> ʽ(FirebaseUser user, boolean forceRefresh) {
        if (!(user instanceof LocalUser)) return Tasks.forException(new IllegalStateException("the user is not signed in"));
        u2c9_2 token = new u2c9_2();
        token.ʻ = ((LocalUser) user).uid;
        return Tasks.forResult(token);
    }

    public synchronized void signOut() {
        currentUser = null;
    }

    /** A local account signed in here, of the default Firebase app. */
    private static final class LocalUser extends FirebaseUser {
        final String uid;

        LocalUser(String uid) {
            this.uid = uid;
            ᵎ = "[DEFAULT]";
        }
    }
}
