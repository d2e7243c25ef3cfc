package app.achievement.ui2

import analytics.LantaRenLauncher
import anchor.mute.LineUpViewModel
import app.chat.session.LiveViewModel
import app.di.DependencyResolver
import app.livestream.schedule.OngoingRoom
import lantaren.LantaRenLaunchApi
import app.lantaren.LantaRenSeat
import app.launch.UserPrefs
import app.lantaren.gift.ActionDispatcher
import app.lantaren.gift.AudienceGiveGiftRemindDialogViewState
import app.lantaren.gift.GiftGivingReminderViewModel
import app.lantaren.gift.LantaRenGift
import app.lantaren.gift.giveGiftRemindPopDisplay
import app.model.LantaRenGiveGiftRemindDisplayRecord
import app.util.TimeRangeFormatter
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

/**
 * R8-merged coroutine bodies run on [receiver] with [argument]; [caseIndex] picks the body.
 * Case 1: a live room card's click on the live list ([argument] the room).
 * Case 17: the give-gift reminder for the gift [argument] the user clicked.
 */
class RoomSuspendLambda(
    private val receiver: Any?,
    private val argument: Any?,
    completion: Continuation<*>?,
    private val caseIndex: Int,
) : suspend (CoroutineScope) -> Unit {

    constructor(receiver: Any?, completion: Continuation<*>?, caseIndex: Int) : this(receiver, null, completion, caseIndex)

    override suspend fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
            1 -> {
                // A live room's card: the room opens as the live list opens it, by its id; this
                // opening is the list's job until it ends.
                val viewModel = receiver as LiveViewModel
                val room = argument as OngoingRoom
                viewModel.job = scope.coroutineContext[Job]
                val launcher: LantaRenLaunchApi = DependencyResolver(LantaRenLauncher::class.java).resolve()
                launcher.enterRoom(viewModel.scope, room.roomId, "fellowship_live", false, true)
            }
            17 -> {
                val viewModel = receiver as GiftGivingReminderViewModel
                val gift = argument as LantaRenGift
                // Only one reminder at a time: this job replaces the last one.
                viewModel.reminderJob2?.cancel()
                viewModel.reminderJob2 = scope.coroutineContext[Job]
                viewModel.pendingGift = gift
                viewModel.isReminderShown = true
                viewModel.reminderState2.value = AudienceGiveGiftRemindDialogViewState(
                    true,
                    gift,
                    ActionDispatcher(0, viewModel, GiftGivingReminderViewModel::class.java, "onClickDonate", "onClickDonate()V", 0, 4),
                    ActionDispatcher(0, viewModel, GiftGivingReminderViewModel::class.java, "dismissReminder", "dismissReminder()V", 0, 5),
                )
                viewModel.showPopDisplay(viewModel.pageKey, gift.id.toString(), null, null)
                // Shows are counted per day, for the daily limit.
                val record = UserPrefs.giveGiftRemindPopDisplay
                val today = TimeRangeFormatter.getDateKey()
                val times = if (record != null && record.displayDay == today) record.times + 1L else 1L
                UserPrefs.giveGiftRemindPopDisplay = LantaRenGiveGiftRemindDisplayRecord(today, times)
                // The reminder closes by itself after ten seconds.
                delay(10_000L)
                viewModel.dismissReminder()
            }
            12 -> {
                // A user took the anchor's seat: the auto-invite loop stops, an invitation to that
                // user is fulfilled, and the shown line is read again.
                val viewModel = receiver as LineUpViewModel
                val seat = argument as LantaRenSeat
                viewModel.lineUpJob?.cancel(null)
                if (viewModel.pendingInvite?.userId == seat.userId) {
                    viewModel.clearPendingInvite()
                }
                viewModel.updateTakeSeatJob()
            }
            13 -> {
                // The line-up list is shown: the line is read again and the list rebuilt from it.
                val viewModel = receiver as LineUpViewModel
                val line = viewModel.switchAutoInvite(false)
                if (line != null && viewModel.currentUiState().visible) {
                    viewModel.updateUiState(LineUpViewModel.buildUiState(viewModel, line))
                }
            }
            else -> throw IllegalStateException("RoomSuspendLambda case $caseIndex")
        }
    }
}
