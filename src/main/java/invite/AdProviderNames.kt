package invite

import app.api.ApiService
import app.audience.ChatRoomViewModel
import app.cybeza.InviteTakeSeatResult as InviteResponse
import app.cybeza.TakeSeatInvite
import app.model.LantaRenReplayTakeSeatInviteByAudience
import kotlin.coroutines.Continuation

/**
 * The audience's answer to the host's take-seat invite, sent to the server (live/seat/replyInvite)
 * as "YES", "NO" or "LATER"; run by the room's request runner.
 */
class AdProviderNames(
    private val viewModel: ChatRoomViewModel,
    private val invite: TakeSeatInvite,
    private val response: InviteResponse,
    completion: Continuation<*>?,
    private val variant: Int,
) : Function2<Any?, Continuation<Any?>, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(api: Any?, continuation: Continuation<Any?>): Any? {
        val result = when (response) {
            InviteResponse.Accept -> "YES"
            InviteResponse.Cancel -> "NO"
            InviteResponse.Later -> "LATER"
        }
        val body = LantaRenReplayTakeSeatInviteByAudience(invite.roomId, viewModel.anchorUserId, invite.requestId, result)
        val call: suspend (ApiService) -> Any? = { it.replyInvite(body) }
        return (call as Function2<Any?, Continuation<Any?>, Any?>).invoke(api, continuation)
    }
}
