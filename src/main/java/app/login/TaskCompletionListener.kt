/*
 * Runs a two-stage Firebase sign-in chain. The first listener (mode 0) takes the auth task result,
 * calls a method on the FirebaseAuth instance for the app it names, and attaches a second listener
 * (mode 1) to the task that comes back. The second listener reads a token from its task result. If
 * the token has text, it calls the backend on the IO dispatcher within the activity's lifecycle
 * scope. Both stages report through the owner's callback: success with the fetched user, or an
 * error carrying the task exception, null when data is missing, or any thrown error.
 */
package app.login

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.api.ApiService2
import achievement.BlessingActions
import callback.ResultCallback
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.internal.zzz
import di.DependencyResolver
import com.google.firebase.FirebaseApp
import request.ToggleCallback
import units.TextUnits
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import app.model.LoginType
import kotlinx.coroutines.Dispatchers

// mode 0 handles the sign-in result, any other mode handles the ID token result.
class TaskCompletionListener(private val owner: LoginHandler, private val mode: Int) : OnCompleteListener<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onComplete(task: Task<Any?>) {
        if (mode == 0) {
            val authCallback = owner.ʾ as ResultCallback
            if (task.isSuccessful) {
                val authResult = task.result as AuthResult?
                val firebaseAuth = (authResult as zzz?)?.ᐧ
                // The safe call turns a missing auth object into a null user, which leads to
                // onError(null) below.
                val user = firebaseAuth?.let { FirebaseAuth.getInstance(FirebaseApp.getInstance(it.ᵎ)).ʽ(it, false) }
                if (user == null) {
                    authCallback.onError(null)
                } else {
                    (user as Task<Any?>).addOnCompleteListener(TaskCompletionListener(owner, 1))
                }
            } else {
                authCallback.onError(task.exception)
            }
        } else {
            val responseCallback = owner.ʾ as ResultCallback
            if (task.isSuccessful) {
                val firebaseToken = (task.result as w3.u2c9_2?)?.ʻ
                // A null or blank token fails without reaching the backend; for example, a token
                // of only spaces goes to onError(null).
                if (firebaseToken != null && !firebaseToken.isBlank()) {
                    val loginType = owner.ʼ as LoginType
                    val activity = owner.ʻ as AppCompatActivity
                    // The coroutine is tied to the activity lifecycle, so it is cancelled when the
                    // activity is destroyed; that cancellation is a Throwable and is reported
                    // through onError by the catch below.
                    activity.lifecycleScope.launch {
                        withContext(Dispatchers.IO) {
                            try {
                                DependencyResolver(TextUnits::class.java).resolve() as TextUnits?
                                suspendCoroutineUninterceptedOrReturn<Any?> { BlessingActions.blessAll(it) }
                                // The request carries the login type and token, with the remaining
                                // arguments fixed at null and 15.
                                val result = (owner.ʽ as ApiService2).fetchUser(ToggleCallback(loginType, firebaseToken, null, 15))
                                val currentUser = result
                                // onSuccess runs on an IO dispatcher thread, not on the main
                                // thread.
                                responseCallback.onSuccess(currentUser)
                            } catch (error: Throwable) {
                                responseCallback.onError(error)
                            }
                        }
                    }
                } else {
                    responseCallback.onError(null)
                }
            } else {
                responseCallback.onError(task.exception)
            }
        }
    }
}
