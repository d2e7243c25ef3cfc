package app.login;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.u2bfu2bf_2;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthCredential;

import actions.PrayerPageLaunchAction;

import app.api.ApiService2;

import auth.LoginCallback;

import coroutines.CoroutineLauncher;

import credential.CustomTypeCredential;
import credential.RemindDialogState;

import credentialerror.CredentialCancelledException;

import googleid.IdTokenCredential;

public final class GoogleLoginHandler extends LoginHandler {

    public final AppCompatActivity activity;
    public final LoginCallback loginCallback;

    public GoogleLoginHandler(
            AppCompatActivity activity,
            ApiService2 apiService,
            LoginCallback loginCallback
    ) {
        super(activity, AppHelpers.Google, apiService, loginCallback);
        this.activity = activity;
        this.loginCallback = loginCallback;
    }

    /**
     * A result has three outcomes. A Google ID token goes on to Firebase sign-in. Any other
     * credential type reports onResult(null). A thrown error reports onResult(e), except a
     * cancellation, which reports onCancel instead.
     */
    public static final void onCredentialResult(
            GoogleLoginHandler handler,
            RemindDialogState result
    ) {
        LoginCallback callback = handler.loginCallback;
        try {
            u2bfu2bf_2 credential = result.credential;
            // The type string must match exactly; any other type, even from a
            // CustomTypeCredential, falls to onResult(null).
            if (credential instanceof CustomTypeCredential &&
                    ((String)credential.ᐧ).equals("com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL")) {
                Bundle data = (Bundle) credential.ᴵ;
                IdTokenCredential googleIdTokenCredential = IdTokenCredential.fromBundle(data);
                String idToken = googleIdTokenCredential.idToken;
                // Only the ID token is passed; the access token argument is null.
                GoogleAuthCredential firebaseCredential = new GoogleAuthCredential(idToken, null);
                FirebaseAuth auth = FirebaseAuth.getInstance();
                // The listener is tied to an activity, so Firebase drops it when that activity
                // stops.
                auth.signInWithCredential(firebaseCredential).addOnCompleteListener(
                        (AppCompatActivity)handler.ʻ, new TaskCompletionListener(handler , 0));
            }
            else {
                callback.onResult(null);
            }
        }
        catch (Throwable e) {
            if (!(e instanceof CredentialCancelledException)) {
                callback.onResult(e);
            }
            else {
                callback.onCancel();
            }
        }
    }

    /**
     * Runs in the activity's lifecycle scope, so the request is cancelled when the activity is
     * destroyed.
     */
    public final void requestCredential() {
        CoroutineLauncher.launch(
                LifecycleOwnerKt.getLifecycleScope(activity),
                null,
                null,
                new PrayerPageLaunchAction(this, null , 6),
                3);
    }
}
