package app.prayer.ui3

import app.coroutine2.AbstractCacheCoroutine
import kotlin.coroutines.Continuation

/** Uploads the prayer page's recordings through its request runner (the first commit's SuspendTaskLambda case 6). */
class PrayerAudioUploader(private val requests: AbstractCacheCoroutine) {
    @Suppress("UNCHECKED_CAST")
    fun upload(request: FileUploadRequest, callback: (String?) -> Unit) {
        requests.request(SuspendTaskLambda(null, request.file, 6) as Function2<Any?, Continuation<Any?>, Any?>) { builder ->
            builder.onSuccess = { url: Any? -> callback(url as String?) }
            builder.onError = { callback(null) }
        }
    }
}
