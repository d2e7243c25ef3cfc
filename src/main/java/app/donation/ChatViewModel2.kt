package app.donation

import app.api.BaseViewModel.Companion.resetLoadingFlags as reset

class ChatViewModel2(private val detail: RoomDetailBase) {

    /** Empties the room's anchor and audience seats (DonationActionRef case 3). */
    fun clearSeats() {
        val room = detail as RoomEventViewModel
        room.seatsState = room.seatsState.copy(anchorSeat = null, audienceSeat = null)
    }


    suspend fun invoke() {
        reset(detail)

        // The dialog state is taken before waiting for the next-live state.
        val dialogState = detail.dialogState
        val name = detail.getUserName()
        val desc = detail.config.roomDetail.roomDescription

        val anchorName = detail.getUserId()
        val anchorAvatar = detail.config.roomDetail.anchorAvatar.orEmpty()
        val anchorIsOfficialUser = detail.config.roomDetail.anchorIsOfficialUser
        // Suspends until the next-live state arrives; null is passed into the dialog as is.
        val anchorNextLive = detail.awaitUiUpdate()

        detail.dialogState = dialogState.copy(
            visible = true,
            anchorNextLive = anchorNextLive,
            anchorName = anchorName,
            anchorAvatar = anchorAvatar,
            anchorIsOfficialUser = anchorIsOfficialUser,
            roomName = name,
            roomDescription = desc
        )

        // Called only after the dialog has become visible with its fields filled.
        detail.onRoomDetailDialogShown()
    }

    companion object {
        /** Lets go of the room the task fills the dialog of (DonationActionRef case 4). */
        @JvmStatic
        fun release(task: ChatViewModel2) = task.detail.release()
    }
}
