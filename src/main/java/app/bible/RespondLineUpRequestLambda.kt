package app.bible

import anchor.mute.AudienceRequestLineUpViewState
import anchor.mute.RoomAnchorViewModel
import app.bible.query.VerseQueryFunction
import app.cybeza.RequestLineUpRequest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The anchor's answer to one request to take the seat: its row leaves the request list, then the answer goes out. */
internal class RespondLineUpRequestLambda(
    private val owner: RoomAnchorViewModel,
    private val command: RequestLineUpRequest,
    private val accepted: Boolean,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = with(owner) {
        @Suppress("UNCHECKED_CAST")
        removeRequestsMatching(VerseQueryFunction(command.requestId, 25) as (AudienceRequestLineUpViewState) -> Boolean)
        anchorResponseLineUp(command.audienceId, accepted, command.requestId)
    }
}
