/*
 * Coroutine steps for the audience chat room view model: opening the join-chat dialog, flashing an
 * event tip, confirming a follow on exit, and a callable object that opens the leave-line dialog.
 * Queries run on the IO dispatcher through withContext, and view state is written afterwards.
 */
package app.audience

import amen.blessed.app.R
import app.analytics2.PageRoute
import app.api.BaseViewModel
import app.audience.ChatRoomViewModel
import app.audience.ChatRoomViewModel as AndienceRoomViewModel
import app.launch.ToastUtils
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun AndienceRoomViewModel.joinChat(roomId: String) {
    BaseViewModel.resetLoadingFlags(this)
    // The result of CheckFollowCoroutine kind 2 is cast straight to Boolean; any other type throws
    // before the dialog state changes.
    val followed = withContext(CoroutineDispatchers.io, CheckFollowCoroutine(this, 2)) as Boolean
    val s0 = chatDialogViewState()
    // The dialog opens with the terms already agreed when that result is true, and the checkbox
    // always starts unchecked.
    updateChatDialogState(
        s0.copy(
            visible = true,
            termsOfServiceState = s0.termsOfServiceState.copy(
                termsOfServiceAgreed = followed,
                termsOfServiceChecked = false
            )
        )
    )
    val label = BaseViewModel.getStringSafe(R.string.join_the_chat)
    showPopDisplay(
        popName = "join_chat_pop",
        objectId = roomId,
        objectType = "button_theme",
        objectiveType = label
    )
    onJoinDone()
}

// Shows the tip for three seconds, then hides it again while keeping its text.
suspend fun AndienceRoomViewModel.showEventTip(roomId: String) {
    this.eventTipState.value = AudienceEventTipViewState(visible = true, tips = roomId)
    delay(3000L)
    // Reads the current text back, so the hidden tip keeps whatever text is set when the wait
    // ends.
    this.eventTipState.value = AudienceEventTipViewState(visible = false, tips = (this.eventTipState.value as AudienceEventTipViewState).tips)
}

suspend fun AndienceRoomViewModel.exitChatRoomPop(roomId: String) {
    val result = withContext(CoroutineDispatchers.io, StateUpdateCoroutine(PageRoute.ExitChatRoomPop, this, roomId, 2))
    // Only a non-null result from StateUpdateCoroutine shows the follow toast.
    if (result != null) {
        ToastUtils.showToastFromResource(R.string.follow_successfully)
    }
}

/** The chat button's step for a user in the line; [kind] 1 asks whether to leave the line. */
class JoinChatPopCoroutine(
    private val viewModel: ChatRoomViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            1 -> viewModel.leaveLineUpDialogState.value = viewModel.leaveLineUpDialogState.value.copy(shown = true)
            else -> throw IllegalArgumentException("JoinChatPopCoroutine kind $kind")
        }
    }
}
