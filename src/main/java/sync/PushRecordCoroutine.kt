package sync

import achievement.BlessingStore
import app.api.ApiService
import app.model.BiblePushRecord
import gateway.RoomEmpty
import gateway.RoomLoaded
import gateway.RoomResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Reports a Bible record (a deleted bookmark or note) to the server through [store]'s API runner
 * (BlessingCoroutine2 cases 22 and 23, [kind] 0): [RoomLoaded] with the answer, or [RoomEmpty] when
 * the report failed, so the caller keeps it to report later; in the compiled (scope, continuation)
 * form the callers hand to withContext. [completion] is unused.
 */
class PushRecordCoroutine(
    private val store: BlessingStore,
    private val record: BiblePushRecord,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        suspend { push() }.startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)

    private suspend fun push(): RoomResult = try {
        RoomLoaded(store.holder.send { api -> (api as ApiService).deleteBible(record) })
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        RoomEmpty
    }
}
