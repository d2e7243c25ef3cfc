package anchor.mute

import android.app.Activity
import app.adrevenue.PaidEventRelay
import app.ads2.FullScreenAdCallback
import app.ads2.NoOpRewardListener
import app.ads2.RewardedLoader
import app.ads2.SuspendCallbackBase
import app.intent.IntentExtraReader
import app.state.LineUpActionEvent
import anchor.mute.LineUpActionLambda
import app.state.LineUpWriteScope
import app.lantaren.LantaRenParticipantsChatLine
import app.lantaren.gift.GiftViewModelBase
import app.lantaren.gift.LantaRenGift
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.rewarded.RewardedAd
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

internal class AdShowCoroutine {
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

        val items = event.waitingUsers.map { WaitingUserItem(it.userId, it.nickname) }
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

    suspend fun loadGift(
        viewModel: GiftViewModelBase,
        gift: LantaRenGift,
        ok: Boolean,
        cause: String,
        danmu: String,
        extras: IntentExtraReader,
    ) = viewModel.sendGiftOrder(
        gift = gift,
        ok = ok,
        cause = cause,
        requestId = 1L,
        noView = true,
        danmu = danmu,
        extras = extras,
    )

    suspend fun showRewarded(
        ad: RewardedAd,
        activity: Activity,
        loader: RewardedLoader,
        ok: Boolean,
        cause: String,
        message: String,
    ) {
        // Listeners are attached before show so no paid event is missed; this returns once the
        // content callback resumes cont, or on cancellation.
        suspendCancellableCoroutine<Unit> { cont ->
            // Shared between the paid-event listener and the content callback.
            val paid = Ref.BooleanRef()
            ad.setImmersiveMode(true)
            ad.setOnPaidEventListener(PaidEventRelay(paid, loader, ad, ok, cause, message))
            ad.setFullScreenContentCallback(FullScreenAdCallback(cont, ad, loader, ok, cause, message, paid))
            // Reward grants are ignored here.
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
        suspendCancellableCoroutine<Unit> { cont ->
            // Shared between the paid-event listener and the content callback.
            val paid = Ref.BooleanRef()
            ad.setImmersiveMode(true)
            ad.setOnPaidEventListener(PaidEventRelay(paid, loader, ad, ok, cause, message))
            ad.setFullScreenContentCallback(FullScreenAdCallback(cont, ad, loader, ok, cause, message, paid))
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
        // Stored in the shared Ref before the write, so the caller and the event see the same
        // index.
        caseIndex.element = state.caseCounter().nextCaseIndex()
        scope.write(value)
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
}
