/*
 * Holds suspend helpers for line-up and gift flows: a dispatcher for the invite case, a
 * single-gift order, two ad-showing routines, a case-index writer and the auto-invite refresh.
 * Each ad routine makes a fresh paid-value Ref per show and hands it to both the paid-event relay
 * and the content callback. The suspended coroutine resumes only through that callback.
 * switchAutoInvite fetches the switch event, updates the waiting list on the main thread, sets the
 * auto-invite flag and then decides whether the pending invite survives.
 */
package anchor.mute

import anchor.mute.LineUpUser as WaitingUserItem
import android.app.Activity
import app.adrevenue.PaidEventRelay
import app.ads2.FullScreenAdCallback
import app.ads2.NoOpRewardListener
import app.ads2.RewardedLoader
import app.ads2.SuspendCallbackBase
import z0.u1d35_2
import app.state.LineUpActionEvent
import app.state.LineUpWriteScope
import app.lantaren.gift.GiftViewModelBase
import app.lantaren.gift.LantaRenGift
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.rewarded.RewardedAd
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.suspendCancellableCoroutine
import app.lantaren.LantaRenParticipantsChatLine
import com.google.android.gms.ads.AdValue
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
    /**
     * Only case 1 is handled; any other index throws an IllegalStateException that names the
     * index.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
            1 -> LineUpViewModel.sendInvite(viewModel, userId, requestId)
            else -> throw IllegalStateException("AdShowCoroutine case $caseIndex")
        }
    }

    /**
     * Always orders one gift with the premier flag set; cause is passed as the user id, danmu as
     * the giver nickname and extras as the receiver nickname.
     */
    suspend fun loadGift(
        viewModel: GiftViewModelBase,
        gift: LantaRenGift,
        ok: Boolean,
        cause: String,
        danmu: String,
        extras: u1d35_2,
    ) = viewModel.sendGiftOrder(
        giftState = gift,
        freeGift = ok,
        userId = cause,
        giftCount = 1L,
        premierMaleGiftMessage = true,
        giverNickname = danmu,
        receiverNickname = extras,
    )

    suspend fun showRewarded(
        ad: RewardedAd,
        activity: Activity,
        loader: RewardedLoader,
        ok: Boolean,
        cause: String,
        message: String,
    ) {
        // Suspends until FullScreenAdCallback resumes cont; the Boolean it resumes with is
        // discarded.
        suspendCancellableCoroutine<Boolean> { cont ->
            // Shared between the paid-event listener and the content callback.
            val paid = Ref.ObjectRef<AdValue?>()
            ad.setImmersiveMode(true)
            // Both listeners are attached before show(), so no paid or content event can fire
            // unobserved.
            ad.setOnPaidEventListener(PaidEventRelay(paid, loader, ad, ok, cause, message))
            ad.setFullScreenContentCallback(FullScreenAdCallback(cont, ad, loader, ok, cause, message, paid, 0))
            ad.show(activity, NoOpRewardListener)
        }
    }

    suspend fun showInterstitial(
        ad: InterstitialAd,
        activity: Activity,
        loader: SuspendCallbackBase,
        ok: Boolean,
        cause: String,
        message: String,
    ) {
        // Same flow as showRewarded, but it passes 1 instead of 0 to the callback and shows
        // without a reward listener.
        suspendCancellableCoroutine<Boolean> { cont ->
            // Shared between the paid-event listener and the content callback.
            val paid = Ref.ObjectRef<AdValue?>()
            ad.setImmersiveMode(true)
            ad.setOnPaidEventListener(PaidEventRelay(paid, loader, ad, ok, cause, message))
            ad.setFullScreenContentCallback(FullScreenAdCallback(cont, ad, loader, ok, cause, message, paid, 1))
            ad.show(activity)
        }
    }

    suspend fun awaitCaseIndex(
        scope: LineUpWriteScope,
        caseIndex: Ref.IntRef,
        state: LineUpActionLambda,
        value: Any?,
        ok: Boolean,
    ) {
        // The new index goes into the caller's IntRef, so the caller can read it after return; the
        // emitted event carries the same index.
        caseIndex.element = state.caseCounter().nextCaseIndex()
        scope.write(value)
        // The event is emitted only when ok is true; a null value gives hash 0.
        if (ok) {
            state.events.emit(
                LineUpActionEvent(
                    value?.hashCode() ?: 0,
                    caseIndex.element,
                    value,
                )
            )
        }
    }

    /** The body of [LineUpViewModel.switchAutoInvite], run on the main thread. */
    companion object {
    suspend fun switchAutoInvite(
        manager: LineUpViewModel,
        reason: Boolean,
    ): LantaRenParticipantsChatLine? {
        // A null result returns early, leaving the waiting list, auto-invite flag and pending
        // invite untouched.
        val event = LineUpViewModel.switchAutoInviteTakeSeat2(
            manager = manager,
            reason = reason,
        ) ?: return null

        val items = event.waitingUsers.map { WaitingUserItem(it.userId, it.requestId) }
        // Only this update switches to Main.immediate; the code after it runs back on the caller's
        // dispatcher.
        withContext(Dispatchers.Main.immediate) {
            manager.updateWaitingUsers(items)
        }

        // Auto-invite is on only when nobody waits, so three waiting users set it false.
        manager.autoInviteEnabled = items.isEmpty()

        val pendingInvite = manager.pendingInvite
        if (pendingInvite != null) {
            val pendingUserId = pendingInvite.userId
            val inSeatUserId = event.inSeatUser?.userId
            // The invite stays pending only while the invited user is still waiting in line.
            if (inSeatUserId != pendingUserId && event.waitingUsers.any { it.userId == pendingUserId }) {
                return event
            }
            // The event is still returned after the pending invite is cleared.
            manager.clearPendingInvite()
        }
        return event
    }
    }
}
