package upload

import android.net.Uri
import app.api.ApiService
import app.api.ApiService2
import app.util2.uploadAvatar
import kotlin.coroutines.Continuation

/** Uploads the picture at [uri] as the user's avatar (ApiService.uploadAvatar); the result is its URL. */
class UploadLambda(
    private val uri: Uri,
    completion: Continuation<*>?,
    private val caseIndex: Int,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(api: Any?): Any? = (api as ApiService).uploadAvatar(uri)
}

/** Runs [block] with the API service through the runner; a failed request throws. */
@Suppress("UNCHECKED_CAST")
suspend fun ApiService2.request(block: suspend (Any?) -> Any?): Any? =
    execute(block as Function2<Any?, Continuation<Any?>, Any?>)
