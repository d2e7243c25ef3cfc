/*
 * Fetches the Firebase Cloud Messaging registration token on Dispatchers.IO. fetchAndStore
 * suspends until the token task's completion listener resumes it. A non-blank token is then handed
 * on IO to ColorStop, which stores it and registers it with the server.
 */
package app.messaging

import app.blessed.lambdas.ResultCallback
import ui.ColorStop
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.CancellableContinuation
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
                FirebaseMessaging.getInstance().token.addOnCompleteListener(ResultCallback(cancellableContinuation as CancellableContinuation<Any?>, 2))
            }
        // A blank token is dropped, and nothing is stored.
        if (!token.isBlank()) {
            withContext(Dispatchers.IO) { ColorStop(token).updateNewToken() }
        }
    }
}
