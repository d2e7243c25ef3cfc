/*
 * Decides when to nudge a viewer who has not given a gift during this stay, by combining elapsed
 * time with what the viewer has done in the room. Stage thresholds are picked once at
 * construction, depending on whether a donation goal is configured. Interaction hooks update
 * actionRecord and then call checkAndShowReminder, which first checks visible dialogs and the
 * three time and behaviour stages. The donation-goal path shows its dialog after a one-second
 * recheck and counts daily shows in UserPrefs, while the give-gift path needs a clicked free gift
 * and its own daily limit. reminderJob is started on foreground and cancelled on page hide and on
 * clearing.
 */
package app.lantaren.gift

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.compose.textfield.CaseSuspendLambda
import app.achievement.ui2.RoomSuspendLambda
import app.playback.u2c6_2 as DialogOpenSource
import app.launch.AppPreferences
import app.launch.UserPrefs
import app.model.Configuration2
import app.model.LantaRenDonationGoalRemindDisplayRecord
import app.session.GiftHistory
import app.util.TimeRangeFormatter
import app.lantaren.LantaRenPageParameter
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 打赏挽留ViewModel
 */
abstract class DonationGoalRemindViewModel(parameter: LantaRenPageParameter) :
    GiftListViewModel(parameter) {

    /**
     * Fixed at construction; every later choice of threshold and daily limit follows this value.
     */
    val remindType: RemindType =
        if (donationGoalConfig != null) RemindType.DonationGoal else RemindType.GiveGift

    /**
     * Falls back to a default condition object when configuration2 or its liveRoomConfigVO is
     * null.
     */
    val remindConfig: Configuration2.LantaRenGiftRemindBehaviorCondition =
        (AppPreferences.configuration2)?.liveRoomConfigVO ?: Configuration2.LantaRenGiftRemindBehaviorCondition()
    val initialDelay: Long = remindConfig.noviceGiftTriggerSeconds
    val firstThreshold: Long
    val secondThreshold: Long
    val thirdThreshold: Long
    val maxThreshold: Long

    init {
        firstThreshold = when (remindType) {
            RemindType.DonationGoal -> remindConfig.triggerSeconds1ForDonationRemind
            RemindType.GiveGift -> remindConfig.triggerSeconds1ForGiftGiveRemind
        }
        secondThreshold = when (remindType) {
            RemindType.DonationGoal -> remindConfig.triggerSeconds2ForDonationRemind
            RemindType.GiveGift -> remindConfig.triggerSeconds2ForGiftGiveRemind
        }
        thirdThreshold = when (remindType) {
            RemindType.DonationGoal -> remindConfig.triggerSeconds3ForDonationRemind
            RemindType.GiveGift -> remindConfig.triggerSeconds3ForGiftGiveRemind
        }
        // The largest of the three stage thresholds, so thresholds of 30, 60 and 45 give 60.
        maxThreshold = maxOf(firstThreshold, maxOf(secondThreshold, thirdThreshold))
    }

    /**
     * Kept so that a restart, page hide or clear can cancel the running timer before it is
     * replaced.
     */
    var reminderJob: Job? = null

    /**
     * Compared directly against the three stage thresholds in shouldShowReminder.
     */
    var elapsedMillis: Long = 0L

    /**
     * 记录观众在当前进房计时里完成过的互动行为
     */
    final override fun onBarrageSent() {
        val uiState = this.actionRecord
        // The record is copied only on the first barrage, but the reminder check still runs for
        // every barrage.
        if (!uiState.sentBarrage) {
            this.actionRecord = uiState.copy(sentBarrage = true)
        }
        checkAndShowReminder()
    }

    /**
     * 记录观众在当前进房计时里完成过的互动行为
     */
    final override fun onOpenGiftDialog(isShowing: Boolean, source: DialogOpenSource?) {
        // Opening the dialog clears the pending countdown and donate jobs and resets the free-gift
        // click state.
        if (isShowing) {
            countdownJob = null
            donateJob = null
            freeGiftState.value = freeGiftState.value.copy(
                gift = null,
                clickActionId = "",
                clickCount = 0
            )
        }
        // While the dialog is open, only the flag is recorded and no reminder check runs; closing
        // the dialog triggers the check.
        if (isShowing) {
            if (!actionRecord.openedTheGiftListDialog) {
                actionRecord = actionRecord.copy(
                    openedTheGiftListDialog = true
                )
            }
            return
        }
        checkAndShowReminder()
    }
    /**
     * The seven-day flag is read from GiftHistory once, when the view model is built; the other
     * five flags start false.
     */
    var actionRecord: ActionRecord = ActionRecord(false, false, false, false, false, GiftHistory.givenInLastSevenDays)


    companion object {
        private const val FOLLOW_UP_CHECK_DELAY_MS = 1_000L
    }


    /**
     * Text holders for the developer view, each starting as an empty string.
     */
    val stateHolder = mutableStateOf(
        GiftDeveloperViewState(
            configuration = mutableStateOf<Any?>(""),
            freeGiftPageExposureTime = mutableStateOf<Any?>(""),
            freeGiftExpirationTime = mutableStateOf<Any?>(""),
            freeGiftCountdown = mutableStateOf<Any?>(""),
            remindPageExposureTime = mutableStateOf<Any?>(""),
            remindTips = mutableStateOf<Any?>("")
        )
    )

    fun updateShownCountText() {
        // A missing display record is shown as zero times.
        stateHolder.value.freeGiftCountdown.value = "新手礼物倒计时浮窗：已展示了 ${UserPrefs.freeGiftCountdownPopDisplay?.times ?: 0} 次"
    }

    fun shouldShowReminder(): Boolean {
        // 基本条件检查：弹窗未显示且未赠送礼物
        if (remindDialogState.value.visible || giftState.visible || topUpState.value.visible || dialogState.visible || actionRecord.thisStayHaveGivenGift) {
            return false
        }
        // 三个阶段的条件判断
        return (elapsedMillis >= firstThreshold && (actionRecord.clickTheQuickGift || actionRecord.openedTheGiftListDialog)) ||
                (elapsedMillis >= secondThreshold && (actionRecord.sentBarrage || actionRecord.likedTheRoom)) ||
                (elapsedMillis >= thirdThreshold && actionRecord.giftsHaveBeenGivenInTheLastSevenDays)
    }

    fun checkAndShowReminder() {
        if (!shouldShowReminder()) return
        val reminderVm = this as GiftGivingReminderViewModel
        // The isPending flag stops a second donation-goal dialog from being scheduled while one is
        // pending or open.
        if (remindType == RemindType.DonationGoal && !reminderVm.isPending) {
            val displayConfig = remindConfig
            val dailyLimit = displayConfig.everydayUpperLimitForDonationRemind
            // A daily limit of zero or less turns this reminder off.
            if (dailyLimit <= 0L) {
                // 配置不允许展示
            } else {
                val settingRecord = UserPrefs.donationGoalRemindPopDisplay
                val recordDay = settingRecord?.displayDay
                val currentDay = TimeRangeFormatter.getDateKey()
                // Showing is allowed when there is no record, when the record is from another day,
                // or when today's count is under the limit; a limit of 3 with 2 shows today
                // passes.
                if (settingRecord == null || recordDay != currentDay || settingRecord.times < dailyLimit) {
                    // 延迟1秒后再次校验
                    viewModelScope.launch {
                        delay(FOLLOW_UP_CHECK_DELAY_MS)
                        // The conditions are checked again after the delay, because a dialog may
                        // have opened or a gift may have been given during that second.
                        if (!reminderVm.isPending && shouldShowReminder()) {
                            reminderVm.isPending = true
                            val dialogState = reminderVm.state
                            dialogState.value = dialogState.value.copy(
                                true,
                                reminderVm::onClickView,
                                reminderVm::onClickDonate,
                                reminderVm::dismissDonationGoalRemindDialog
                            )
                            // Cancels any earlier auto-dismiss job so that only one ten-second
                            // timer runs.
                            reminderVm.job?.cancel(null)
                            reminderVm.job = null
                            // 10秒后自动关闭提醒弹窗
                            reminderVm.job = reminderVm.viewModelScope.launch {
                                delay(10_000L)
                                reminderVm.dismissDonationGoalRemindDialog()
                            }
                            reminderVm.showPopDisplay("donation_reminder_pop", null, null, null)
                            // 记录当天的展示次数
                            val shownRecord = UserPrefs.donationGoalRemindPopDisplay
                            val shownDay = shownRecord?.displayDay
                            val today = TimeRangeFormatter.getDateKey()
                            // A record from today is incremented, so 2 becomes 3; a missing or
                            // older record restarts at 1.
                            val shownTimes = if (shownRecord != null && shownDay == today) 1L + shownRecord.times else 1L
                            UserPrefs.donationGoalRemindPopDisplay = LantaRenDonationGoalRemindDisplayRecord(today, shownTimes)
                            // Stops the stay timer once the dialog has been shown.
                            reminderJob?.cancel(null)
                        }
                    }
                }
            }
        }
        // Only the give-gift type continues past here; a donation-goal room stops.
        if (remindType != RemindType.GiveGift) return
        val clickedGift = freeGiftState.value.gift
        if (clickedGift == null || reminderVm.isReminderShown) return
        val config2 = remindConfig
        val giveDailyLimit = config2.everydayUpperLimitForGiftGiveRemind
        if (giveDailyLimit <= 0L) {
            return
        }
        val giveRecord = UserPrefs.giveGiftRemindPopDisplay
        val giveRecordDay = giveRecord?.displayDay
        val giveCurrentDay = TimeRangeFormatter.getDateKey()
        // A record from an earlier day counts as zero; with a limit of 3 and 3 shows today, the
        // check below returns.
        val giveCurrentCount = if (giveRecord != null && giveRecordDay == giveCurrentDay) giveRecord.times else 0L
        if (giveCurrentCount >= giveDailyLimit) {
            return
        }
        val lastPending = reminderVm.pendingGift
        // Launches only when the clicked gift differs from the pending one, so repeated checks for
        // the same gift do not start it again.
        if (lastPending == null || lastPending.id != clickedGift.id) {
            viewModelScope.launch(block = RoomSuspendLambda(reminderVm, clickedGift, null, 17))
        }
    }

    fun canStartTimer(): Boolean {
        // The timer may start only when every one of these flags allows it and no gift has been
        // given during this stay.
        return feedbackState && !chatClient && !pendingJobA && !isLoading && !actionRecord.thisStayHaveGivenGift
    }

    fun startReminderTimer() {
        // Cancels first, so even a refused start leaves no old timer running.
        reminderJob?.cancel(null)
        reminderJob = null
        if (!canStartTimer()) return
        reminderJob = viewModelScope.launch(block = CaseSuspendLambda(this, null, 10))
    }

    override fun onPageHidden(reason: String?) {
        // Counting stops while the page is hidden, and onForeground starts a fresh timer.
        super.onPageHidden(reason)
        reminderJob?.cancel(null)
        reminderJob = null
    }

    override fun onForeground() {
        super.onForeground()
        startReminderTimer()
    }

    override fun onCleared() {
        // The timer is cancelled and cleared here along with the work done by the superclass.
        super.onCleared()
        reminderJob?.cancel(null)
        reminderJob = null
    }
}

/** A copy with the given flags (the Java record has only its mask copy). */
fun ActionRecord.copy(
    sentBarrage: Boolean = this.sentBarrage,
    likedTheRoom: Boolean = this.likedTheRoom,
    clickTheQuickGift: Boolean = this.clickTheQuickGift,
    openedTheGiftListDialog: Boolean = this.openedTheGiftListDialog,
    thisStayHaveGivenGift: Boolean = this.thisStayHaveGivenGift,
    giftsHaveBeenGivenInTheLastSevenDays: Boolean = this.giftsHaveBeenGivenInTheLastSevenDays,
): ActionRecord = ActionRecord(
    sentBarrage, likedTheRoom, clickTheQuickGift, openedTheGiftListDialog, thisStayHaveGivenGift, giftsHaveBeenGivenInTheLastSevenDays,
)
