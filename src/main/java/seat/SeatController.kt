package seat

import anchor.mute.LineUpViewModel
import anchor.mute.cancelInvite
import app.donation.request
import app.lantaren.LantaRenPageParameter
import app.lantaren.LantaRenParticipantsChatLine
import app.lantaren.LineUpInSeatUser
import app.lantaren.LineUpWaitingUser
import app.lantaren.NumberFormatter
import app.model.LantaRenChatLineMember
import app.model.RoomRole
import app.syvetia.coroutines.LantaRenViewModel
import kotlin.coroutines.Continuation

/** The anchor's side of a voice room: the level of [LantaRenViewModel] the anchor's line-up view model builds on. */
abstract class SeatController(
    style: RoomRole,
    parameter: LantaRenPageParameter,
) : LantaRenViewModel(style, parameter) {

    /**
     * Reads the seat's line from the backend: who sits on the seat (status 1) and who waits for it,
     * asking (0) or invited by the anchor and being called (2). With [forceCancelTakeSeat] the
     * anchor's open invitations are withdrawn first and leave the line. Null when the line can't be
     * read.
     */
    internal open suspend fun switchAutoInvite(forceCancelTakeSeat: Boolean): LantaRenParticipantsChatLine? {
        val queue = runCatching { cacheCoroutine.request { service -> service.getLineQueue(roomId) } }.getOrNull()
            ?: return null
        var members = queue.list.orEmpty().filter { it.userInfo != null }
        if (forceCancelTakeSeat) {
            members = members.filterNot { member ->
                member.callingStatus == CALLING && runCatching {
                    cacheCoroutine.execute((this as LineUpViewModel).cancelInvite(member.userInfo!!.userId, member.requestId.orEmpty()) as Function2<Any?, Continuation<Any?>, Any?>)
                }.isSuccess
            }
        }
        return LantaRenParticipantsChatLine(inSeatUser = lineUpInSeatUser(members), waitingUsers = lineUpWaitingUsers(members))
    }
}

private const val SEATED = 1
private const val CALLING = 2

/** Who sits on the seat (status 1) in a line read from the backend, as the line-up lists show them. */
internal fun lineUpInSeatUser(members: List<LantaRenChatLineMember>): LineUpInSeatUser? =
    members.firstOrNull { it.callingStatus == SEATED }?.userInfo?.let {
        LineUpInSeatUser(it.userId, it.displayName.orEmpty(), it.displayHeadPic.orEmpty(), NumberFormatter.formatTwoDecimals(it.totalCost))
    }

/** Who waits for the seat, being called (status 2) when the anchor invited them. */
internal fun lineUpWaitingUsers(members: List<LantaRenChatLineMember>): List<LineUpWaitingUser> =
    members.filter { it.callingStatus != SEATED }.map { member ->
        val user = member.userInfo!!
        LineUpWaitingUser(
            user.userId,
            user.displayName.orEmpty(),
            user.displayHeadPic.orEmpty(),
            NumberFormatter.formatTwoDecimals(user.totalCost),
            member.requestId.orEmpty(),
            member.callingStatus == CALLING,
        )
    }
