package unread

import app.ads.MessagesViewModel
import app.services.BlessingStats
import app.di.DependencyResolver
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The messages tab's poll of its unread counts, started once the IM session is ready
 * (PlaybackCoroutine case 8 keeps it in [MessagesViewModel.pollJob]): reads the like, follower and
 * reply counts from the backend into the shared badge counts.
 */
class UnreadPollLambda(
    private val viewModel: MessagesViewModel,
    completion: Continuation<*>?,
    private val caseIndex: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        DependencyResolver(BlessingStats::class.java).get().refresh()
    }
}
