package app.settings.action

import app.coroutine2.RequestBuilder
import app.session.UserStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/** The account action run once the server accepted it: the request's success callback. */
var RequestBuilder.onAction: (suspend CoroutineScope.() -> Unit)?
    get() = null
    set(value) {
        onSuccess = if (value == null) null else successBlock(value)
    }

private fun successBlock(action: suspend CoroutineScope.() -> Unit): suspend (Any?) -> Unit = { coroutineScope(action) }

/** Runs after the request, whatever its outcome: the request's finally callback. */
var RequestBuilder.onEnd: (() -> Unit)?
    get() = onFinally
    set(value) {
        onFinally = value
    }

/** Signs the user out on this device: the stored user and its token are dropped. */
suspend fun UserStore.clearUser(scope: CoroutineScope, reason: Any?) {
    save(null)
}
