package app.lantaren

import app.api.ApiService
import app.donation.RoomEventViewModel as RoomViewModel
import kotlin.coroutines.Continuation

/**
 * A request block (kind 24): asks the API service the request runner hands in for the room's chat
 * line (the runner unwraps the answer to a LantaRenChatLine).
 */
class RoomRequest(
    private val viewModel: RoomViewModel,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (Any?) -> Any? {

    override suspend fun invoke(service: Any?): Any? = when (kind) {
        24 -> (service as ApiService).getCoinChatDetail(viewModel.roomId)
        else -> throw IllegalStateException("RoomRequest kind $kind")
    }
}
