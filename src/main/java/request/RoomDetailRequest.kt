package request

import app.api.ApiService
import app.api.BaseViewModel
import app.donation.RoomDetailBase
import app.lantaren.LantaRenPageDetail
import app.lantaren.RoomStateMapper
import amen.blessed.app.base.models.LantaRenDetail
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the room's detail from the backend and maps it to the page's detail; null when the request
 * fails or the detail names no room or anchor.
 */
class RoomDetailRequest(
    private val viewModel: RoomDetailBase,
    private val clearHistoricalRequests: Boolean,
) : suspend (CoroutineScope) -> LantaRenPageDetail? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): LantaRenPageDetail? {
        val block: suspend (ApiService) -> Any? = { it.getRoomDetail(viewModel.roomId, clearHistoricalRequests) }
        val detail = runCatching {
            (viewModel as BaseViewModel).scope.execute(block as Function2<Any?, Continuation<Any?>, Any?>)
        }.getOrNull() as? LantaRenDetail ?: return null
        return RoomStateMapper.toRoomState(detail)
    }
}
