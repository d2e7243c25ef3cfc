package app.audience

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Brings the audience room up to date when the page resumes (variant 5), once the room is joined
 * (6) and after it is joined again (7): room detail, seats, next live and coin balance.
 */
class AudienceRoomTask(
    private val viewModel: ChatRoomViewModel,
    completion: Continuation<*>?,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.refreshAll()
    }
}
