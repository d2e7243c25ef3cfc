/*
 * Drives a live room's free-gift prompts from the current FreeGiftState: a remind dialog shown for
 * thirty seconds when an unclaimed gift can be nudged, and a countdown popup for a valid gift
 * close to expiry. Lifecycle callbacks (detail update, foreground, background, pause, inactive,
 * error) start and cancel the two loop jobs and close dialogs. The countdown check runs at init,
 * whenever the remind dialog turns invisible, every minute from the secondary loop, and at the end
 * of a detail update. It is limited to one show per room detail by a flag and to three shows in
 * total by a count kept in UserPrefs.
 */
package app.lantaren.gift

import android.os.SystemClock
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.viewModelScope
import app.balancehistory.compose.ActionDispatcher
import app.gift.GiftStateDefaults
import app.launch.UserPrefs
import app.model.LantaRenFreeGiftCountdownRemindRecord
import app.lantaren.GiftEndedState
import app.lantaren.GiftIdleState
import app.lantaren.GiftUnclaimedState
import app.lantaren.FreeGiftState
import app.lantaren.ValidGift
import app.lantaren.LantaRenPageParameter
import com.facebook.appevents.u2c8_2
import java.time.Duration
import java.util.UUID
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

abstract class GiftViewModel(parameter: LantaRenPageParameter) : GiftGivingReminderViewModel(parameter) {

    /**
     * Starts hidden with no gift and a no-op click; only its visible flag is changed in this
     * class, through copy.
     */
    val freeGiftRemindDialogState = mutableStateOf(AudienceFreeGiftRemindDialogViewState(false, null, {}))


    val freeGiftStateHolder = mutableStateOf<FreeGiftState>(GiftStateDefaults.initial)
    private var freeGiftLoopJob: Job? = null
    private var freeGiftLoopJobSecondary: Job? = null

    private val countdownPopupTag = "newbie_gift_countdown_pop"
    /**
     * 24 hours in milliseconds, 86,400,000; the countdown popup only appears once expiry is at
     * most this far away.
     */
    private val countdownWindowMillis: Long = Duration.ofHours(24).toMillis()
    /**
     * Set once the popup is shown and cleared only in onDetailUpdated, so the periodic checks
     * become no-ops until the room detail changes.
     */
    private var isCountdownPopupShown: Boolean = false
    /**
     * Its visibility counts in isAnyDialogShowing, so while it is open the remind loop will not
     * start.
     */
    private val countdownRemindDialogState = mutableStateOf(AudienceFreeGiftCountdownRemindDialogViewState(false, null, {}))

    init {
        // snapshotFlow emits the current value when collected and then each change, so a check
        // also runs once at construction while the dialog is still hidden.
        viewModelScope.launch {
            // 免费礼物提醒弹窗关闭后再检查倒计时弹窗
            snapshotFlow { freeGiftRemindDialogState.value.visible }.collect { visible ->
                if (!visible) {
                    checkCountdownPopup()
                }
            }
        }
    }

    final override fun onBackground() {
        // Only the secondary loop is cancelled here; both loops are started again in onForeground.
        cancelReminderTimers()
        freeGiftLoopJobSecondary?.cancel()
        freeGiftLoopJobSecondary = null
        resetState()
        dismissReminder()
        hideFreeGiftRemindDialog()
        hideCountdownRemindDialog()
    }

    override fun onForeground() {
        super.onForeground()
        startFreeGiftLoop()
        restartSecondaryFreeGiftLoop()
    }

    final override fun getPendingGift(): LantaRenGift? {
        // Expiry is compared against the same clock as in checkCountdownPopup and tickCountdown:
        // when the u2c8_2.ʻ value is positive, now is that value plus elapsedRealtime, otherwise
        // the wall clock.
        val event = currentRoomEvent()
        return when (event) {
            is ValidGift -> {
                // 有时间偏移时用其校准当前时间
                val offset = u2c8_2.ʻ
                val now = if (offset <= 0L) System.currentTimeMillis() else offset + SystemClock.elapsedRealtime()
                // Strictly greater, so a gift whose expirationTime equals now is already treated
                // as gone and null is returned.
                if (event.expirationTime > now) {
                    event.gift
                } else {
                    null
                }
            }

            GiftEndedState,
            GiftIdleState,
            GiftUnclaimedState -> {
                null
            }
            else -> null
        }
    }


    protected fun hideFreeGiftRemindDialog() {
        val value = freeGiftRemindDialogState.value
        // Writes only when visible, so an already hidden state is not reassigned and the init
        // collector gets no extra emission.
        if (value.visible) {
            freeGiftRemindDialogState.value = value.copy(visible = false)
        }
    }

    private fun currentRoomEvent(): FreeGiftState {
        return freeGiftStateHolder.value
    }

    private fun startFreeGiftLoop() {
        // Cancelling an older job runs its finally block, so a dialog it showed is hidden before a
        // new one may be shown.
        stopFreeGiftLoop()

        if (!shouldStartFreeGiftLoop()) {
            return
        }

        freeGiftLoopJob = viewModelScope.launch {
            val value = freeGiftRemindDialogState.value
            // The dialog stays up for 30 seconds; the finally also hides it when the job is
            // cancelled, and that hide triggers the countdown check through the init collector.
            freeGiftRemindDialogState.value = value.copy(visible = true)
            try {
                delay(30_000)
            } finally {
                hideFreeGiftRemindDialog()
            }
        }
    }

    internal fun stopFreeGiftLoop() {
        freeGiftLoopJob?.cancel()
        freeGiftLoopJob = null
    }

    private fun restartSecondaryFreeGiftLoop() {
        freeGiftLoopJobSecondary?.cancel()
        freeGiftLoopJobSecondary = null

        // The first check comes 60 seconds after the start and then every 60 seconds until the job
        // is cancelled.
        freeGiftLoopJobSecondary = viewModelScope.launch {
            while (isActive) {
                delay(60_000)
                checkCountdownPopup()
            }
        }
    }

    private fun shouldStartFreeGiftLoop(): Boolean {
        return when (currentRoomEvent()) {
            is ValidGift,
            GiftEndedState,
            GiftIdleState -> false
            // Only an unclaimed gift can start the loop, and only while feedbackState is true,
            // chatClient and pendingJobA are false and no gift dialog is open.
            GiftUnclaimedState -> {
                when {
                    !feedbackState -> false
                    chatClient -> false
                    pendingJobA -> false
                    isAnyDialogShowing() -> false
                    else -> true
                }
            }
            else -> false
        }
    }

    private fun hideCountdownRemindDialog() {
        val value = countdownRemindDialogState.value
        if (value.visible) {
            countdownRemindDialogState.value = value.copy(
                visible = false,
                validFreeGiftState = value.validFreeGiftState
            )
        }
    }

    private fun checkCountdownPopup() {
        // Guards run before anything else; an early return also skips resetPendingJob at the end.
        if (isCountdownPopupShown) return
        if (freeGiftRemindDialogState.value.visible) return
        if (isAnyDialogShowing()) return
        if (chatClient) return
        if (pendingJobA) return

        val event = currentRoomEvent()
        when (event) {
            is ValidGift -> {
                val expireTime = event.expirationTime
                val offset = u2c8_2.ʻ
                val now = if (offset <= 0L) System.currentTimeMillis() else offset + SystemClock.elapsedRealtime()
                // Example: with 3,600,000 ms left the popup qualifies, with 90,000,000 ms left
                // (over 86,400,000) it does not, and an expired gift never does.
                if (expireTime > now && expireTime - now <= countdownWindowMillis) {
                    val record = UserPrefs.freeGiftCountdownRecord
                    // A missing record counts as zero shows: null shows and stores 1, times 2
                    // shows and stores 3, and times 3 is skipped from then on.
                    if (record == null || record.times < 3) {
                        // 最多展示 3 次
                        val gift = ValidGift(
                            gift = event.gift,
                            expirationTime = expireTime
                        )
                        val value = countdownRemindDialogState.value
                        // The click handler captures the ValidGift copy built just above, so
                        // donate gets the gift and expiry seen when the popup opened.
                        countdownRemindDialogState.value = value.copy(
                            visible = true,
                            validFreeGiftState = gift,
                            onClickDonate = { donate(gift) }
                        )
                        showPopDisplay(countdownPopupTag, null, null, null)
                        isCountdownPopupShown = true
                        UserPrefs.freeGiftCountdownRecord = LantaRenFreeGiftCountdownRemindRecord(
                            (UserPrefs.freeGiftCountdownRecord?.times ?: 0L) + 1
                        )
                    }
                }
            }

            // Any state other than a valid gift closes a countdown popup that is still open.
            GiftIdleState -> {
                hideCountdownRemindDialog()
            }

            GiftUnclaimedState,
            GiftEndedState -> {
                hideCountdownRemindDialog()
            }
        }

        // Reached on every path that passed the guards, whatever the state, so a waiting donate
        // job is dropped after each full check.
        resetPendingJob()
    }

    override fun onError(message: String) {
        super.onError(message)
        stopFreeGiftLoop()
    }

    final override suspend fun onPause() {
        super.onPause()
        stopFreeGiftLoop()
    }

    final override fun onInactive() {
        // With feedbackState false, shouldStartFreeGiftLoop and isLoopActive both return false
        // until something sets it again.
        feedbackState = false
        reminderJob?.cancel()
        reminderJob = null
        stopFreeGiftLoop()
        freeGiftLoopJobSecondary?.cancel()
        freeGiftLoopJobSecondary = null
    }


    final override fun onDetailUpdated(detail: LantaRenPageParameter) {
        applyDetail(detail)
        clearRoomState()
        // Every flag starts false; only the last value comes from the new room, whether gifts were
        // given in the last seven days.
        actionRecord = ActionRecord(
            false,
            false,
            false,
            false,
            false,
            detail.roomDetail.giftsHaveBeenGivenInTheLastSevenDays
        )
        elapsedMillis = 0

        startReminderTimer()

        isPending = false
        job?.cancel()
        job = null
        resetState()
        reminderJob2?.cancel()
        reminderJob2 = null

        dismissReminder()
        isReminderShown = false

        stopFreeGiftLoop()
        freeGiftLoopJobSecondary?.cancel()
        freeGiftLoopJobSecondary = null
        // Only the remind record is cleared; the countdown record is not reset anywhere in this
        // class, so the three-show limit spans room changes.
        UserPrefs.freeGiftRemindRecord = null
        hideFreeGiftRemindDialog()

        // The new state must be in place before startFreeGiftLoop, which decides from
        // currentRoomEvent whether to show the remind dialog.
        freeGiftStateHolder.value = detail.roomDetail.freeGiftState
        startFreeGiftLoop()
        restartSecondaryFreeGiftLoop()

        resetPendingJob()
        // Cleared before checkCountdownPopup so the new room can show its countdown popup at once.
        isCountdownPopupShown = false
        hideCountdownRemindDialog()
        checkCountdownPopup()
    }

    /** The free gift's own job, dropped once the gift was given. */
    var freeGiftJob: Job? = null

    /** Whether the remind loop keeps counting: the page is active and the gift still unclaimed. */
    fun isLoopActive(): Boolean = feedbackState && freeGiftStateHolder.value == GiftUnclaimedState

    /** Records that the free gift's remind dialog was shown. */
    fun showRemindDialog() {
        // Uses its own tag, separate from countdownPopupTag, when recording the pop display.
        showPopDisplay("newbie_gift_pop", null, null, null)
    }

    /** One second of the free gift's countdown: the developer panel shows the seconds left. */
    fun tickCountdown() {
        val event = freeGiftStateHolder.value as? ValidGift ?: return
        val offset = u2c8_2.ʻ
        val now = if (offset <= 0L) System.currentTimeMillis() else offset + SystemClock.elapsedRealtime()
        // Integer division truncates toward zero: 125,900 ms left gives 125, and -500 ms gives 0.
        stateHolder.value.freeGiftExpirationTime.value = (event.expirationTime - now) / 1000L
    }

    /** The free gift expired: its dialogs close. */
    fun onFreeGiftFinished() {
        resetFreeGiftState()
    }

    /** The page exposure counted towards the free gift starts over. */
    fun clearFreeGiftState() {
        UserPrefs.freeGiftRemindRecord = null
    }

    /** Closes the free gift's dialogs. */
    fun resetFreeGiftState() {
        hideFreeGiftRemindDialog()
        hideCountdownRemindDialog()
    }

    /** Stops the reminder timers. */
    fun cancelReminderTimers() {
        reminderJob?.cancel()
        reminderJob = null
        reminderJob2?.cancel()
        reminderJob2 = null
        job?.cancel()
        job = null
    }

    /** Whether one of the room's gift dialogs is showing. */
    fun isAnyDialogShowing(): Boolean =
        giftState.visible || topUpState.value.visible || remindDialogState.value.visible ||
            state.value.visible || reminderState2.value.visible ||
            countdownRemindDialogState.value.visible

    /** Drops the donate job that waited for a dialog. */
    fun resetPendingJob() {
        donateJob?.cancel()
        donateJob = null
    }

    /** Takes the room's new page parameter. */
    fun applyDetail(detail: LantaRenPageParameter) {
        onBind(detail.roomDetail)
    }

    /** Closes what belonged to the previous room. */
    fun clearRoomState() {
        dismissGiftListDialog()
        dismissDonationGoalRemindDialog()
    }

    /** Gives the free [gift] from the countdown popup, as the compiled click (ActionDispatcher case 11) launches it: the first commit's GiftSendCoroutine case 0 (one order, not from the gift panel). */
    suspend fun claimGift(gift: LantaRenGift) {
        // A fresh random UUID is made on each call, and countdownPopupTag links the send to the
        // countdown popup.
        GiftSendCoroutine(this, gift, true, UUID.randomUUID().toString(), 1L, countdownPopupTag, ClickFreeGiftCountdownDialog.instance, 0)(viewModelScope)
    }

    /**
     * The countdown popup's donate: the free [gift] is given at once, the first commit's
     * balancehistory ActionDispatcher case 11 (the given free gift's sync hides the popup).
     */
    fun donate(gift: ValidGift) {
        ActionDispatcher(11, this, gift).invoke()
    }
}
