package app.timing

import com.tencent.imsdk.v2.V2TIMManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/** Waits until the IM SDK reports a logged-in user, checking every [intervalMillis]; true once it does. */
class TimedCheckTask(
    private val intervalMillis: Long,
    private val caseIndex: Int,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean {
        while (V2TIMManager.getInstance().loginStatus != 1) {
            delay(intervalMillis.coerceAtLeast(1L))
        }
        return true
    }
}
