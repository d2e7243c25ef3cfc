package app.blessed.lambdas

import app.core.errors.ImException
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMValueCallback
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/** Runs an IM SDK call that answers with a value and suspends until it does; an SDK error throws ImException. */
internal suspend fun <T> imValue(call: (V2TIMValueCallback<T>) -> Unit): T = suspendCancellableCoroutine { continuation ->
    call(object : V2TIMValueCallback<T> {
        override fun onSuccess(t: T) {
            if (continuation.isActive) continuation.resume(t)
        }

        override fun onError(code: Int, desc: String?) {
            if (continuation.isActive) continuation.resumeWithException(ImException("$code $desc", code))
        }
    })
}

/** Runs an IM SDK call that answers without a value and suspends until it does. */
internal suspend fun imDone(call: (V2TIMCallback) -> Unit): Unit = suspendCancellableCoroutine { continuation ->
    call(object : V2TIMCallback {
        override fun onSuccess() {
            if (continuation.isActive) continuation.resume(Unit)
        }

        override fun onError(code: Int, desc: String?) {
            if (continuation.isActive) continuation.resumeWithException(ImException("$code $desc", code))
        }
    })
}

/** The one-to-one conversation id of a user. */
internal fun c2cConversationId(userId: String): String = "c2c_$userId"
