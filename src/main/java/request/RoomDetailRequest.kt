package request

import app.bible.download.TaskCoroutine
import app.donation.RoomDetailBase
import app.lantaren.LantaRenPageDetail
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the room's detail from the backend and maps it to the page's detail: the first commit's
 * TaskCoroutine case 9 ([showError]: a failed request's error is shown); null when the request
 * fails or the detail names no room or anchor.
 */
class RoomDetailRequest(
    private val viewModel: RoomDetailBase,
    private val showError: Boolean,
) : suspend (CoroutineScope) -> LantaRenPageDetail? {
    override suspend fun invoke(scope: CoroutineScope): LantaRenPageDetail? =
        TaskCoroutine(viewModel, showError, 9).invokeSuspend(Unit) as LantaRenPageDetail?
}
