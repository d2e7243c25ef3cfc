package prompt

import app.audience.ChatRoomViewModel
import app.audience.IdleStatus
import app.cybeza.InviteTakeSeatResult as InviteResponse
import app.coroutine2.RequestBuilder

/**
 * What follows a delivered answer to the take-seat invite: accepting joins the room's voice (the
 * seat update then starts the chat), cancelling leaves the line, later keeps the user in it.
 */
class AdPromptText(
    private val variant: Int,
    private val viewModel: ChatRoomViewModel,
    private val response: InviteResponse,
) : (RequestBuilder) -> Unit {

    override fun invoke(request: RequestBuilder) {
        request.onSuccess = { _: Any? ->
            when (response) {
                InviteResponse.Accept -> viewModel.joinVoiceChannel(viewModel.roomId, viewModel.currentUserId, "")
                InviteResponse.Cancel -> viewModel.updateChatStatus(IdleStatus)
                InviteResponse.Later -> {
                }
            }
        }
    }
}
