package anchor.mute

// R8 merged these suspend bodies of other features (a gift order, rewarded and interstitial ad shows, a shared-flow write) into AdShowCoroutine; nothing in this program calls them, so they stay out of the build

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
import app.lantaren.gift.GiftViewModelBase
import app.lantaren.gift.LantaRenGift
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.rewarded.RewardedAd
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.suspendCancellableCoroutine

internal class AdShowCoroutine {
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
