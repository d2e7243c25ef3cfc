/*
 * Runs as a coroutine that turns the owner State into a snapshotFlow and collects it until the
 * scope is cancelled. With caseId 0 it reads the state through StateReader variant 6 and hands
 * each emission to a ValueAction built from source and label. With any other caseId it reads
 * through variant 8 and uses collectLatest with a SyveTiaSuspendLambda, so a new emission cancels
 * the block still running for the previous one. A two-step state machine covers the first entry
 * and the single resumption after collection suspends.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.donation2

import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import app.syvetia.coroutines.SyveTiaSuspendLambda
import app.flow.CollectorAdapter
import app.flow.FlowOps
import app.flow.ValueAction
import app.profile.update.UpdateSource
import app.profile.update.UpdateTarget
import app.ui.compose.StateReader
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

// Coroutine body shared by two effects; caseId selects which one runs.
class ListLoadLambda(
    val owner: State<*>,
    val source: UpdateSource,
    val label: UpdateTarget,
    request: Continuation<Any?>?,
    val caseId: Int,
) : SuspendLambda(2, request), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * State machine label: 0 before the collect call, 1 after suspending inside it; resuming with
     * any other value throws.
     */
    var state = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Copies every field, caseId included, into a fresh instance whose label starts at 0;
        // completion becomes the continuation that receives the final result.
        return ListLoadLambda(owner, source, label, completion as Continuation<Any?>, caseId)
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        // Each invoke starts a new instance with a placeholder success result, so one lambda can
        // be launched more than once.
        return (create(scope, completion) as ListLoadLambda).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        if (caseId == 0) {
            // Resumption path: reaching here means collection ended, and throwOnFailure rethrows
            // any exception the flow or collector raised.
            if (state != 0) {
                if (state != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                result.throwOnFailure()
            } else {
                result.throwOnFailure()
                val holder = owner
                val flow = snapshotFlow(StateReader(holder, 6))
                val sourceCopy = source
                val sourceLabel = label
                val collector = ValueAction(11, sourceCopy, sourceLabel)
                // Set before collecting so that the later resume enters the state-1 branch rather
                // than collecting again.
                state = 1
                val collected = flow.collect(CollectorAdapter(collector, 8), this)
                // The suspended marker is passed up unchanged; the coroutine machinery later calls
                // invokeSuspend again with the collect result.
                if (collected === suspended) {
                    return suspended
                }
            }
            return Unit
        } else {
            if (state != 0) {
                if (state != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                result.throwOnFailure()
            } else {
                result.throwOnFailure()
                val holder = owner
                val flow = snapshotFlow(StateReader(holder, 8))
                val sourceCopy = source
                val sourceLabel = label
                val block = SyveTiaSuspendLambda(sourceCopy, sourceLabel, null, 12)
                state = 1
                // collectLatest, not collect, is what lets a newer value cancel an unfinished
                // block.
                if (FlowOps.collectLatest(flow, block, this) === suspended) {
                    return suspended
                }
            }
            return Unit
        }
    }
}
