package ba

import kotlin.coroutines.Continuation

/** ᵢ (U+1D62): a callback that resumes the waiting [continuation] with the value it is handed (BlessingCoroutine2 case 18, [kind] 4). */
class u1d62_2(private val continuation: Continuation<Any?>, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        continuation.resumeWith(Result.success(value))
    }
}
