/*
 * One object adapts three async styles onto a single cancellable continuation: an IM SDK callback
 * that returns message lists, a Play Services task that yields a string token, and a
 * ResultHandler. The type value changes only the message-list success case, and the token path
 * resumes the continuation directly.
 */
package app.blessed.lambdas

import app.blessed.lambdas.ImGateway as ImGatewayResolver
import app.launch.AppPreferences
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import failure.SdkError
import handler.ResultHandler
import handler.SdkResult
import app.core.errors.ImException
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class ResultCallback(
    private val continuation: CancellableContinuation<Any?>,
    private val type: Int
) : V2TIMValueCallback<List<V2TIMMessage?>>, OnCompleteListener<String>, ResultHandler<SdkError, SdkResult> {
    override fun onSuccess(data: List<V2TIMMessage?>?) {
        when (type) {
            // Type 0 passes a null list through as null; any other type turns it into an empty
            // list.
            0 -> ImGatewayResolver.resumeIfActive(continuation, Result.success(data))
            else -> ImGatewayResolver.resumeIfActive(continuation, Result.success(data ?: emptyList()))
        }
    }

    override fun onErrorResult(error: SdkError) {
        if (continuation.isActive) {
            continuation.resumeWithException(error)
        }
    }

    override fun onError(code: Int, desc: String?) {
        // For example, code 6014 with desc "x" gives the message "6014 x", and a null desc gives
        // "6014 null".
        val resultBox = Result.failure<Any?>(ImException("$code $desc"))
        when (type) {
            0 -> ImGatewayResolver.resumeIfActive(continuation, resultBox)
            else -> ImGatewayResolver.resumeIfActive(continuation, resultBox)
        }
    }

    override fun onSuccessResult(result: SdkResult) {
        if (continuation.isActive) {
            continuation.resume(result)
        }
    }

    override fun onComplete(task: Task<String>) {
        // An unsuccessful task, or an exception while reading its result, gives a null token.
        val token = try {
            if (task.isSuccessful) task.result else null
        } catch (e: Throwable) {
            null
        }
        // A null or blank token falls back to the stored AppPreferences.fcmPushToken.
        continuation.resume(if (token.isNullOrBlank()) AppPreferences.fcmPushToken else token)
    }
}
