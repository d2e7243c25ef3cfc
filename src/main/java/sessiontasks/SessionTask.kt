package sessiontasks

import app.launch.ToastUtils
import kotlinx.coroutines.CoroutineScope

/** Shows the server's [message] (a request answered with code 501) while one of the app's pages is in front. */
class SessionTask(private val enabled: Boolean, private val message: String, val index: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (enabled) ToastUtils.showToast(message, false)
    }
}
