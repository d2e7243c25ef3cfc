/*
 * Drives a free-gift flow for a GiftViewModel through three suspending routines chosen by the
 * constructor's variant. The remind routine counts seconds of page exposure in a record kept in
 * UserPrefs. Once that count reaches the view model's initialDelay, it runs a fresh variant-0
 * loader on the IO dispatcher. The loader's result object decides what happens next: the state
 * holder is set and the remind dialog may be shown, the record is cleared and counting restarts,
 * or the state goes idle. The countdown routine polls the same state holder every second until the
 * gift expires or stops being a ValidGift.
 */
package app.lantaren.gift

import amen.blessed.app.base.models.LantaRenRemoteGift
import android.os.SystemClock
import app.balancehistory.compose.ActionDispatcher
import app.coroutine.CoroutineDispatchers
import coroutines.CoroutineLauncher
import app.lambda.GiftSuspendLambda
import app.launch.UserPrefs
import app.model.LantaRenFreeGiftRemindRecord
import app.lantaren.FreeGiftState
import app.lantaren.GiftEndedState
import app.lantaren.GiftIdleState
import app.lantaren.GiftMapper
import app.lantaren.GiftStateHolder
import app.lantaren.ValidGift
import app.lantaren.initialState
import app.lantaren.gift.AudienceFreeGiftRemindDialogViewState as GiftViewState

// Free gift coroutines: variant 0 loads the remote gift, 1 counts page exposure and shows the
// remind dialog, any other variant runs the expiry countdown.

class FreeGiftLoop(private val viewModel: GiftViewModel, private val variant: Int) {
    suspend operator fun invoke() = when (variant) {
        0 -> loadReceivedGift()
        1 -> runRemindLoop()
        else -> runCountdown()
    }

    /**
     * Returns BillingRepository when the remote call gives null, SeatController when anything
     * throws, and otherwise ReceivedGift wrapping the computed state.
     */
    private suspend fun loadReceivedGift() = try {
        val remoteGift: LantaRenRemoteGift? =
            viewModel.scope.execute(GiftSuspendLambda(viewModel, null, 16))
        if (remoteGift == null) BillingRepository
        else {
            // The state stays initial unless the status is 1, the gift maps, and it has not yet
            // expired.
            var freeGiftState: FreeGiftState = GiftStateHolder.initialState
            if (remoteGift.status == 1) {
                val gift = GiftMapper.toRoomGift(remoteGift)
                if (gift != null) {
                    val expirationTime = remoteGift.endTimestamp
                    // When this value is zero or negative, the wall clock is used; otherwise it is
                    // added to elapsedRealtime, acting as an offset from boot time.
                    val rawTime = com.facebook.appevents.u2c8_2.ʻ
                    val currentTime = if (rawTime <= 0L) {
                        System.currentTimeMillis()
                    } else {
                        rawTime + SystemClock.elapsedRealtime()
                    }
                    // For example, an endTimestamp 1_000 ms past the computed time yields
                    // ValidGift, while an equal timestamp leaves the initial state.
                    if (expirationTime > currentTime) {
                        freeGiftState = ValidGift(gift, expirationTime)
                    }
                }
            }
            ReceivedGift(freeGiftState)
        }
    } catch (error: Throwable) {
        SeatController
    }

    private suspend fun runRemindLoop(): Any {
        val remindState = viewModel.freeGiftRemindDialogState
        val stateHolder = viewModel.freeGiftStateHolder

        // Because of this wait, the first counted second comes at least one second after start.
        CoroutineLauncher.delay(1_000L)
        while (true) {
            // The loop ends as soon as isLoopActive gives anything other than true.
            when (true == viewModel.isLoopActive()) {
                true -> {
                    val currentRecord =
                        UserPrefs.freeGiftRemindRecord ?: LantaRenFreeGiftRemindRecord(0L)
                    // The count persists between runs, so a stored 4 plus this tick gives 5, which
                    // triggers the fetch when initialDelay is 5.
                    val updatedTime = currentRecord.pageExposureTime + 1L
                    UserPrefs.freeGiftRemindRecord = LantaRenFreeGiftRemindRecord(updatedTime)
                    if (updatedTime >= viewModel.initialDelay) {
                        val result = CoroutineLauncher.withContext(CoroutineDispatchers.io) {
                            FreeGiftLoop(viewModel, 0)()
                        }
                        when (result) {
                            is ReceivedGift -> {
                                val freeGiftState = result.giftState
                                // The holder is set before the check, so idle and ended results
                                // are also published.
                                stateHolder.value = freeGiftState
                                if (freeGiftState != GiftStateHolder.initialState &&
                                    freeGiftState != GiftIdleState &&
                                    freeGiftState != GiftEndedState
                                ) {
                                    if (freeGiftState !is ValidGift) {
                                        throw NoWhenBranchMatchedException()
                                    }
                                    val gift = freeGiftState.gift
                                    val viewState = GiftViewState(
                                        visible = true,
                                        gift = gift,
                                        onClickClaim = { ActionDispatcher(12, viewModel, gift)() },
                                    )
                                    remindState.value = viewState
                                    viewModel.showRemindDialog()
                                }
                                // Returning here means the dialog is shown at most once per run of
                                // this loop.
                                return Unit
                            }
                            is SeatController -> {
                                // Clearing the record without returning restarts the count from
                                // zero on the next tick, so the fetch is retried only after
                                // another initialDelay seconds.
                                UserPrefs.freeGiftRemindRecord = null
                            }
                            is BillingRepository -> {
                                // With no remote gift, the state becomes idle and counting stops
                                // until the loop is started again.
                                stateHolder.value = GiftIdleState
                                UserPrefs.freeGiftRemindRecord = null
                                return Unit
                            }
                            else -> {
                                throw NoWhenBranchMatchedException()
                            }
                        }
                    }
                    CoroutineLauncher.delay(1_000L)
                }
                false -> return Unit
            }
        }
    }

    private suspend fun runCountdown(): Any {
        while (true) {
            // The state is reread on every pass, so changes made elsewhere stop or continue the
            // countdown.
            when (val freeGiftState = viewModel.freeGiftStateHolder.value) {
                is ValidGift -> {
                    val expirationTime = freeGiftState.expirationTime
                    // The current time uses the same rule as the loader, so both compare against
                    // one clock.
                    val rawTime = com.facebook.appevents.u2c8_2.ʻ
                    val currentTime = if (rawTime <= 0L) {
                        System.currentTimeMillis()
                    } else {
                        rawTime + SystemClock.elapsedRealtime()
                    }
                    // At or past expiry, the state resets to initial, the stored countdown job is
                    // cancelled and cleared, and the view model is notified.
                    if (currentTime >= expirationTime) {
                        viewModel.freeGiftStateHolder.value = GiftStateHolder.initialState
                        viewModel.countdownJob?.cancel()
                        viewModel.countdownJob = null
                        viewModel.clearFreeGiftState()
                        viewModel.onFreeGiftFinished()
                        return Unit
                    }
                    // Each pass ticks once and then waits one second, so a gift with ten seconds
                    // left ticks about ten times.
                    viewModel.tickCountdown()
                    CoroutineLauncher.delay(1_000L)
                }
                // Any known non-valid state ends the countdown without touching the job or the
                // stored state.
                GiftIdleState, GiftStateHolder.initialState, GiftEndedState -> return Unit
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
}
