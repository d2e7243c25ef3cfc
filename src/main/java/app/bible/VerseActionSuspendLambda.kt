package app.bible

import anchor.mute.RoomAnchorViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The anchor's mute confirmation's confirm (LantaRenAction tag 18): mutes the dialog's user on [viewModel]. */
class VerseActionSuspendLambda(private val viewModel: RoomAnchorViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.muteUserConfirmed()
}
