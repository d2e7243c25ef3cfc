package app.donation

import im.SeatUpdateMessage
import im.SystemMessage
import app.cybeza.RoomResult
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

    companion object {
        /**
         * A room result the audience hears while in the room (the anchor calling a user of the
         * line): the room's detail, seats and line are read again.
         */
        fun handleEnterRoom(viewModel: RoomDetailViewModel, message: RoomResult) {
            viewModel.refreshAll()
        }

        /** The room's seats changed (an IM seat update): the room's detail, seats and line are read again. */
        fun handleSeatUpdate(viewModel: RoomDetailViewModel, message: SeatUpdateMessage) {
            viewModel.refreshAll()
        }

        /** A system message of the room's IM group: the room's detail, seats and line are read again. */
        fun handleSystemMessage(viewModel: RoomDetailViewModel, message: SystemMessage) {
            viewModel.refreshAll()
        }
    }
}
