/*
 * Runs the free quick-gift flow. A click passes through handleFreeGiftClick, which may suspend on
 * a confirmation dialog. startRemindFlow then arms a countdown, and its finish callback sends the
 * gift. The UI reads freeGiftState and remindDialogState, while countdownJob blocks both new flows
 * and onBind's gift syncing until it finishes.
 */
package app.lantaren.gift

import u2bb.u2bb_2 as AnalyticsScreen
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.launch.AppPreferences
import app.lantaren.LantaRenPageDetail
import app.lantaren.LantaRenPageParameter
import java.math.BigDecimal
import java.math.BigInteger
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import app.lantaren.gift.AudiencePickedBarragesDonateViewState as AudienceDonateViewState
import app.lantaren.gift.ToggleState as GiftClickStateFromHandlingFreeGift
import app.lantaren.gift.AudienceGiveQuickGiftConfirmationDialogViewState as GiftConfirmationDialogViewState

abstract class AudienceFreeGiftCountdownViewModel(
  parameter: LantaRenPageParameter,
) : BaseViewModel(parameter) {
  /**
   * Becomes the countdown length once a flow passes the click checks.
   */
  val countdownDelayMillis: Long = 3000L
  val remindDialogState = mutableStateOf(
    GiftConfirmationDialogViewState(false, "", "", false, {}, {}, {}),
  )
  val freeGiftState = mutableStateOf(
    GiftClickState(
      parameter.roomDetail.quickGift,
      "",
      0L,
      { ActionDispatcher(0, this, AudienceFreeGiftCountdownViewModel::class.java, "onClickGiveQuickGift", "onClickGiveQuickGift()V", 0, 7)() },
    ),
  )
  var donateJob: Job? = null
  /**
   * While this job is active, startRemindFlow returns early and onBind leaves the shown gift
   * alone.
   */
  var countdownJob: Job? = null

  override fun onBind(detail: LantaRenPageDetail) {
    super.onBind(detail)
    val quickGift = detail.quickGift
    val currentJob = countdownJob
    if (currentJob == null || currentJob.isCompleted) {
      val currentState = freeGiftState.value
      if (currentState.gift != quickGift) {
        freeGiftState.value = currentState.copy(gift = quickGift)

        // The cast requires the concrete subclass to be a GiftGivingReminderViewModel; any other
        // subclass throws ClassCastException here.
        val viewModel = this as GiftGivingReminderViewModel
        viewModel.stateSource.value = AudienceDonateViewState(
          quickGift,
          viewModel.stateSource.value.onClickDonate,
        )

        val reminderState = viewModel.reminderState2.value
        // An open reminder follows the new gift, or is dismissed when the room no longer has a
        // quick gift.
        if (reminderState.visible) {
          if (quickGift != null) {
            if (reminderState.gift != quickGift) {
              viewModel.reminderState2.value = reminderState.copy(gift = quickGift)
            }
          } else {
            viewModel.dismissReminder()
          }
        }
      }
    }
  }

  fun getRemindDialogState(): GiftConfirmationDialogViewState = remindDialogState.value

  fun isCurrentFreeGift(gift: LantaRenGift): Boolean {
    // A null pending gift yields false, since its id compares as null.
    return getPendingGift()?.id == gift.id
  }

  fun startRemindFlow(
    analyticsScreen: String,
    screen: AnalyticsScreen,
  ) {
    val currentJob = countdownJob
    if (currentJob != null && !currentJob.isCompleted) {
      return
    }

    val currentGiftClickState = freeGiftState.value
    val gift = currentGiftClickState.gift ?: return

    // Started lazily so the job is stored in countdownJob first; a second call during the dialog
    // wait sees an incomplete job and returns.
    viewModelScope.launch(start = CoroutineStart.LAZY) {
      val giftClickState = handleFreeGiftClick(screen, gift)
      // The user cancelled the confirmation, so the gift state is left unchanged.
      if (giftClickState is ResultHolder) {
        return@launch
      }

      // The UI calls onCountdownFinished, which starts a job that waits countdownMillis (3000 ms)
      // and then sends the gift without donation.
      freeGiftState.value = currentGiftClickState.copy(
        countdownMillis = countdownDelayMillis,
        onCountdownFinished = {
          countdownJob = null
          countdownJob = viewModelScope.launch {
            val currentState = freeGiftState.value
            delay(currentState.countdownMillis)
            // Cleared before sending so new flows and onBind updates are unblocked.
            countdownJob = null
            sendFreeGift(screen, analyticsScreen, gift, donation = false)
          }
        },
      )

      if (giftClickState is Enabled && giftClickState.haveReconfirmation) {
        showRewardDialog(screen)
      }
    }.also { countdownJob = it }.start()
  }

  /**
   * Checks run in order: the pending gift is enabled at once, an over-limit price stops, and only
   * then may a dialog suspend.
   */
  suspend fun handleFreeGiftClick(
    screen: AnalyticsScreen,
    gift: LantaRenGift,
  ): GiftClickStateFromHandlingFreeGift {
    val isCurrentFreeGift = isCurrentFreeGift(gift)
    if (isCurrentFreeGift) {
      return Enabled(true, false)
    }

    val coinsPrice = gift.coinsPrice
    if (!isPriceWithinLimit(coinsPrice)) {
      return OutOfPriceLimit
    }
    // Only the quick gift icon may ask for a confirmation first.
    val shouldRemind = when (screen) {
      GiftPanelView -> false
      is ClickQuickGiftIconView -> AppPreferences.lantaRenLoginDialogHasAlreadyBeenConfirmDelegate
      else -> false
    }
    return if (!shouldRemind) {
      Enabled(false, false)
    } else {
      // Suspends until a dialog button resumes it with true or false; cancelling the enclosing job
      // ends the wait.
      val wantToDonate = suspendCancellableCoroutine<Boolean> { continuation ->
        val decimal = BigDecimal(coinsPrice.toString()).multiply(
          BigDecimal(1L.toString()),
        )
        // Plain decimal text without trailing zeros.
        val formatCoins = (if (decimal.signum() == 0) BigDecimal(BigInteger.ZERO, 0) else decimal.stripTrailingZeros())
          .toPlainString()
        // The checkbox value is reset to false each time the dialog opens.
        remindDialogState.value = getRemindDialogState().copy(
          visible = true,
          giftName = gift.name,
          giftTotalCoins = formatCoins,
          remindMeAgainNextTime = false,
          remindMeAgainNextTimeChanged = ActionDispatcher(0, this@AudienceFreeGiftCountdownViewModel, AudienceFreeGiftCountdownViewModel::class.java, "remindMeAgainNextTimeChanged", "remindMeAgainNextTimeChanged()V", 0, 8),
          onClickConfirm = {
            continuation.resume(true)
          },
          onClickCancel = {
            continuation.resume(false)
          },
        )
      }
      // Hides the dialog and swaps in no-op callbacks so later taps cannot resume the finished
      // continuation.
      if (getRemindDialogState().visible) {
        remindDialogState.value = getRemindDialogState().copy(
          visible = false,
          remindMeAgainNextTimeChanged = {},
          onClickConfirm = {},
          onClickCancel = {},
        )
      }
      // Saved only on confirm; this stored value decides whether the quick gift icon asks again.
      if (wantToDonate) {
        AppPreferences.lantaRenLoginDialogHasAlreadyBeenConfirmDelegate =
          getRemindDialogState().remindMeAgainNextTime
        Enabled(false, true)
      } else {
        // Cancel maps to ResultHolder, which makes startRemindFlow stop.
        ResultHolder
      }
    }
  }
}
