package app.prayer.ui3

import app.coroutine2.AbstractCacheCoroutine
import app.coroutine2.RequestBuilder
import kotlin.coroutines.Continuation

/** Uploads the prayer page's recordings through its request runner (the first commit's SuspendTaskLambda case 6). */
class PrayerAudioUploader(private val requests: AbstractCacheCoroutine) {
    @Suppress("UNCHECKED_CAST")
    fun upload(request: FileUploadRequest, configure: (RequestBuilder) -> Unit) {
        requests.request(SuspendTaskLambda(null, request.file, 6) as Function2<Any?, Continuation<Any?>, Any?>, configure)
    }
}
