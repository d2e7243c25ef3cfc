package app.challenge.state

import app.model.BibleVersion
import bible.BibleVersionChanges
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.merge

/**
 * The day page's two watchers, which SyncSuspendLambda's variant 1 launches side by side in the
 * page's scope: [kind] 1 reloads the page when the signed-in user changes or a task was completed
 * on the server; 2 hands each Bible version the user picks to SyncSuspendLambda's variant 0, which
 * reloads today's page when its devotionals show another version.
 */
class FailedPageRetryCoroutine(
    private val viewModel: DayViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            1 -> merge(app.session.UserStore.user.drop(1), viewModel.eventChannel).collect { viewModel.reload() }
            else -> BibleVersionChanges.picked.collect { (SyncSuspendLambda(viewModel, null, 0) as suspend (BibleVersion) -> Unit)(it) }
        }
    }
}
