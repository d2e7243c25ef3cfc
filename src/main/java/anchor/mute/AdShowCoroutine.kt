package anchor.mute

import app.lantaren.LantaRenParticipantsChatLine
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The coroutine an anchor's invitation runs as (case 1): the invite is recorded and sent, and its
 * timeout watched, by [LineUpViewModel.sendInvite].
 */
internal class AdShowCoroutine(
    private val viewModel: LineUpViewModel,
    private val userId: String,
    private val requestId: String,
    completion: Continuation<*>?,
    private val caseIndex: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
            1 -> LineUpViewModel.sendInvite(viewModel, userId, requestId)
            else -> throw IllegalStateException("AdShowCoroutine case $caseIndex")
        }
    }

    /** The body of [LineUpViewModel.switchAutoInvite], run on the main thread. */
    companion object {
    suspend fun switchAutoInvite(
        manager: LineUpViewModel,
        reason: Boolean,
    ): LantaRenParticipantsChatLine? {
        // A null result means nothing changed, so waiting users, auto-invite and the pending
        // invite are left untouched.
        val event = LineUpViewModel.switchAutoInviteTakeSeat2(
            manager = manager,
            reason = reason,
        ) ?: return null

        val items = event.waitingUsers.map { WaitingUserItem(it.userId, it.requestId) }
        // Immediate skips a re-dispatch when already on the main thread; the list is mapped
        // beforehand, off it.
        withContext(Dispatchers.Main.immediate) {
            manager.updateWaitingUsers(items)
        }

        // Auto-invite stays on only while nobody is waiting; two waiting users turn it off.
        manager.autoInviteEnabled = items.isEmpty()

        val pendingInvite = manager.pendingInvite
        if (pendingInvite != null) {
            val pendingUserId = pendingInvite.userId
            val inSeatUserId = event.inSeatUser?.userId
            // The invite stays pending only while the invited user is still waiting in line.
            if (inSeatUserId != pendingUserId && event.waitingUsers.any { it.userId == pendingUserId }) {
                return event
            }
            // Reached when the invited user took the seat or is no longer waiting.
            manager.clearPendingInvite()
        }
        return event
    }
    }
}
