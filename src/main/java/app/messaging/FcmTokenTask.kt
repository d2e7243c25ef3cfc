/*
 * Fetches the Firebase Cloud Messaging registration token on Dispatchers.IO. fetchAndStore
 * suspends until the token task's completion listener resumes it. A non-blank token is then handed
 * with tokenStore to SuspendTask on IO.
 */
package app.messaging

import app.blessed.lambdas.ResultCallback
import app.profile.update.SuspendTask
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

object FcmTokenTask {
    suspend fun init(tokenStore: PlaceholderImpl) {
        withContext(Dispatchers.IO) {
            fetchAndStore(tokenStore)
        }
    }

    private suspend fun fetchAndStore(tokenStore: PlaceholderImpl) {
        val token: String =
            suspendCancellableCoroutine<String> { cancellableContinuation ->
                FirebaseMessaging.getInstance().token.addOnCompleteListener(ResultCallback(cancellableContinuation, 2))
            }
        // A blank token is dropped, and nothing is stored.
        if (!token.isBlank()) {
            withContext(Dispatchers.IO, SuspendTask(token, tokenStore, null))
        }
    }
}
