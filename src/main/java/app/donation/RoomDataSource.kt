package app.donation

import app.cybeza.getSeatListSuspend
import app.donation.RoomDetailBase.Companion.awaitRoomDetail
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The room's first load once it has started: the seats from the engine, then the room's detail
 * from the backend.
 */
class RoomDataSource(private val viewModel: RoomDetailViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val seats = withContext(Dispatchers.Main.immediate) { viewModel.roomManager.getSeatListSuspend() }
        if (seats != null) {
            viewModel.updateSeats(viewModel.findAnchorSeat(seats), viewModel.findAudienceSeat(seats))
        }
        viewModel.awaitRoomDetail()
        viewModel.onRoomJoined()
    }
}
