package app.donation

import app.api.ApiService
import kotlin.coroutines.Continuation

/**
 * A request block (kind 1): the first commit's RoomInfoLookup.roomDetail, run with the API service
 * the request runner hands in (the runner unwraps the answer to a LantaRenDetail).
 */
class RoomDetailRequest(
    private val viewModel: RoomDetailBase,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (Any?) -> Any? {

    override suspend fun invoke(service: Any?): Any? = when (kind) {
        1 -> RoomInfoLookup(viewModel).roomDetail(service as ApiService)
        else -> throw IllegalStateException("RoomDetailRequest kind $kind")
    }
}
