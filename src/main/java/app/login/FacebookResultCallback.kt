package app.login

import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FacebookAuthCredential
import com.google.firebase.auth.FirebaseAuth

/**
 * Hears how a Facebook login of [handler] ended: its access token signs in to Firebase, which goes
 * on as Google's sign-in does (TaskCompletionListener); a cancel or an error goes to the handler's
 * callback.
 */
class FacebookResultCallback(private val handler: FacebookLoginHandler) : FacebookCallback<LoginResult> {
    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(result: LoginResult) {
        val credential = FacebookAuthCredential(result.accessToken.token)
        (FirebaseAuth.getInstance().signInWithCredential(credential) as Task<Any?>)
            .addOnCompleteListener(handler.ʻ, TaskCompletionListener(handler, 0))
    }

    override fun onCancel() {
        handler.loginCallback.onCancel()
    }

    override fun onError(error: FacebookException) {
        handler.loginCallback.onResult(error)
    }
}
