package upload

import app.api.ApiService
import android.net.Uri
import app.util2.uploadAvatar
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Uploads the picture at [uri] (SuspendTaskLambda cases 22 and 25: the feedback editor's and the
 * feedback page's picture) as the avatar upload does; the request runner hands in the API and
 * unwraps the uploaded file's URL.
 */
class UploadTasks(
    private val uri: Uri,
    completion: Continuation<*>?,
    private val kind: Int,
) : Function2<Any?, Continuation<Any?>, Any?> {

    override fun invoke(service: Any?, completion: Continuation<Any?>): Any? {
        if (kind != 1 && kind != 2) throw IllegalStateException("UploadTasks kind $kind")
        return suspend { (service as ApiService).uploadAvatar(uri) }.startCoroutineUninterceptedOrReturn(completion)
    }
}
