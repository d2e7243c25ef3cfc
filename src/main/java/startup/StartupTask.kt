package startup

import androidx.compose.runtime.snapshotFlow
import app.chat.session.LiveSessionViewModel
import app.chat.session.LiveViewModel
import app.session.UserStore
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The live list's start-up blocks, launched by its view models in their scopes: [kind] 2
 * (LiveViewModel) sets the user's role on the list again whenever the signed-in user changes; 3
 * (LiveSessionViewModel) syncs the rooms' exposure jobs whenever the visible rows or the list change.
 */
class StartupTask(
    private val owner: Any,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 2) {
            val viewModel = owner as LiveViewModel
            UserStore.user.collect { viewModel.refreshAudience() }
        } else {
            val viewModel = owner as LiveSessionViewModel
            snapshotFlow {
                viewModel.pageRange.layoutInfo.visibleItemsInfo.map { it.index } to viewModel.sessionList.toList()
            }.collect { viewModel.syncJobs() }
        }
    }
}
