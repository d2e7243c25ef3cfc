package app.prayer.ui3

import app.api.ApiService
import app.coroutine2.AbstractCacheCoroutine
import core.UploadBodies
import kotlin.coroutines.Continuation

/** Uploads the prayer page's recordings through its request runner (ApiService.uploadFile, upload type 2). */
class PrayerAudioUploader(private val requests: AbstractCacheCoroutine) {
    @Suppress("UNCHECKED_CAST")
    fun upload(request: FileUploadRequest, callback: (String?) -> Unit) {
        val block: suspend (Any?) -> Any? = { api -> (api as ApiService).uploadFile(UploadBodies.fromFile(request.file), 2) }
        requests.request(block as Function2<Any?, Continuation<Any?>, Any?>) { builder ->
            builder.onSuccess = { url: Any? -> callback(url as String?) }
            builder.onError = { callback(null) }
        }
    }
}
