package app.blessed.lambdas

import app.core.errors.ImException
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMCompleteCallback
import com.tencent.imsdk.v2.V2TIMValueCallback
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Resumes a coroutine waiting for an IM SDK call with the call's value (Unit when it has none).
 * A failure resumes mode 0 with [InsetLambda] (code and description) and throws [ImException] in
 * the other modes. A continuation already resumed or cancelled is left alone.
 */
class ContinuationCallback @JvmOverloads constructor(
    private val continuation: CancellableContinuation<Any?>,
    private val mode: Int = 1,
) : V2TIMCallback, V2TIMValueCallback<Any?>, V2TIMCompleteCallback<Any?> {

    override fun onSuccess() {
        if (!continuation.isActive) return
        continuation.resume(Unit)
    }

    override fun onSuccess(t: Any?) {
        if (continuation.isActive) continuation.resume(t)
    }

    override fun onError(code: Int, desc: String?) {
        if (!continuation.isActive) return
        if (mode == 0) continuation.resume(InsetLambda(code, desc ?: ""))
        else continuation.resumeWithException(ImException("$code $desc", code))
    }

    /** modifyMessage's callback: code 0 resumes with the modified message, any other code as onError. */
    override fun onComplete(code: Int, desc: String?, t: Any?) {
        if (code == 0) onSuccess(t) else onError(code, desc)
    }
}
