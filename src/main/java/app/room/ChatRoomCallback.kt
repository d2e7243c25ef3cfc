package app.room

import app.audience.ChatRoomViewModel

/**
 * The audience line-up request's callbacks (RoomActionHandler kind 2): kind 5, its start, shows the
 * loading dialog; kind 6, a cancelled request, hides it and lets the next request run.
 */
class ChatRoomCallback(private val owner: ChatRoomViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 5) {
            owner.showLoadingDialog()
        } else {
            owner.cancelJobs()
            owner.resetSession()
        }
    }
}
