package app.donation

import app.api.ApiService
import kotlin.coroutines.Continuation

/**
 * A request block (kind 1): asks the API service the request runner hands in for the room's detail
 * (the runner unwraps the answer to a LantaRenDetail).
 */
class RoomDetailRequest(
    private val viewModel: RoomDetailBase,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (Any?) -> Any? {

    override suspend fun invoke(service: Any?): Any? = when (kind) {
        1 -> (service as ApiService).getRoomDetail(viewModel.roomId, false)
        else -> throw IllegalStateException("RoomDetailRequest kind $kind")
    }
}
