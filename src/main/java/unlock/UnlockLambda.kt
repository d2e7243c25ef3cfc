package unlock

import kotlinx.coroutines.CoroutineScope
import playback.MediaPlayerViewModel
import kotlin.coroutines.Continuation

/** The media player's unlock after its rewarded ad (PlaybackCoroutine case 21): [rewarded] is whether the ad was watched. */
class UnlockLambda(
    private val rewarded: Boolean,
    private val viewModel: MediaPlayerViewModel,
    completion: Continuation<*>?,
    private val caseIndex: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.unlocked.value = rewarded
    }
}
