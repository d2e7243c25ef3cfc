/*
 * Signs a user in with Google through the Credential Manager and passes the resulting ID token to
 * Firebase Auth. requestCredential starts a coroutine on the activity's lifecycle scope, running a
 * PrayerPageLaunchAction bound to this handler. onCredentialResult takes a GetCredentialResponse.
 * For a Google ID token credential it signs in to Firebase and reports completion to a
 * TaskCompletionListener tied to the activity. Every other outcome goes straight to the shared
 * LoginCallback: an unsupported credential or any failure through onResult, and a user
 * cancellation through onCancel.
 */
package app.login;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.credentials.Credential;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthCredential;

import actions.PrayerPageLaunchAction;

import app.api.ApiService2;

import auth.LoginCallback;

import coroutines.CoroutineLauncher;

import androidx.credentials.CustomCredential;
import androidx.credentials.GetCredentialResponse;

import androidx.credentials.exceptions.GetCredentialCancellationException;

import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential;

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
     * The method is static and takes the handler as an argument; it reads only that handler's
     * activity and loginCallback.
     */
    public static final void onCredentialResult(
            GoogleLoginHandler handler,
            GetCredentialResponse result
    ) {
        LoginCallback callback = handler.loginCallback;
        try {
            Credential credential = result.getCredential();
            // Only a CustomCredential whose type equals the Google ID token type is accepted. Any
            // other credential, such as a password, goes to the else branch and is reported as
            // onResult(null).
            if (credential instanceof CustomCredential &&
                    credential.getType().equals("com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL")) {
                Bundle data = credential.getData();
                GoogleIdTokenCredential googleIdTokenCredential = GoogleIdTokenCredential.createFrom(data);
                String idToken = googleIdTokenCredential.getIdToken();
                // The second argument, the access token, is null, so Firebase signs in using the
                // ID token alone.
                GoogleAuthCredential firebaseCredential = new GoogleAuthCredential(idToken, null);
                // The listener is registered with the activity, so the Tasks API removes it when
                // the activity stops and the completion is not delivered to a stopped screen.
                FirebaseAuth auth = FirebaseAuth.getInstance();
                ((Task) auth.signInWithCredential(firebaseCredential)).addOnCompleteListener(
                        (AppCompatActivity)handler.activity, new TaskCompletionListener(handler , 0));
            }
            else {
                callback.onResult(null);
            }
        }
        catch (Throwable e) {
            // createFrom, getIdToken or the sign-in call can throw. A
            // GetCredentialCancellationException, raised when the user dismisses the picker,
            // becomes onCancel; any other Throwable is passed to onResult.
            if (!(e instanceof GetCredentialCancellationException)) {
                callback.onResult(e);
            }
            else {
                callback.onCancel();
            }
        }
    }

    /**
     * The coroutine runs on the activity's lifecycle scope, so it is cancelled when the activity
     * is destroyed.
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
