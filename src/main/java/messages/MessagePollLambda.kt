package messages

import app.di.DependencyResolver
import app.services.BlessingStats
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The message center's poll (PlaybackCoroutine case 10): reads the like, follower and reply counts into the shared badge counts. */
class MessagePollLambda(
    private val viewModel: MessageCenterViewModel,
    completion: Continuation<*>?,
    private val caseIndex: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        DependencyResolver(BlessingStats::class.java).get().refresh()
    }
}
