package app.balancehistory.compose

import amen.blessed.app.R
import app.donation2.BarrageComposables
import effect.DialogEffects
import lambdas.GroupedLambda
import s8.u2bbu2bb_2
import app.ui.lambdas.u1d35u1d35_2
import u2cfu1d35.u2bbu1d35_2
import u2cfu1d35.ufe76_2
import u5d9u2cb.u1d35_2
import u640u2bf.u1d62_2
import u640u2bf.u2c9u2c9_2
import app.dialog2.AppComponents
import ui.AppTheme
import app.lantaren.BarrageActionPopupViewState
import app.lantaren.DonationGoalAchievedDialogViewState
import lantaren.GiftPreview
import app.lantaren.GiveGift
import app.lantaren.GiveGiftMessage

/**
 * Each index value picks one of the private bodies below. That body casts captured to its own
 * state type, so a captured value of another type throws ClassCastException.
 */
class DonationDialogContent(
    @JvmField val index: Int,
    // Captured state; each body casts it to the type it expects.
    @JvmField val captured: Any?,
) : h9.u2c6_2<Any?, Any?, Any?, Any?> {

    private fun barrageActionPopupContent(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any {
        val state = captured as BarrageActionPopupViewState
        val composer = composerArg as u5d9u2cb.u5d9_2
        val modifier = u5d9ufe73.u2d1.ᐧ
        // The whole area calls state.onDismiss when tapped, even when barrage is null and nothing
        // is drawn inside it.
        val boxModifier = AppComponents.noRippleClickable(
            androidx.compose.foundation.layout.u2be_2.ʽ(modifier, 1.0f),
            state.onDismiss
        )
        val alignment = u5d9ufe73.u2bd_2.ᐧ
        val measurePolicy = u2d1u2bd.u674_2.ʾ(alignment, false)
        val composerImpl = composer as u1d35_2
        val compoundKeyHash = composerImpl.ᵢᵢ.hashCode()
        val localMap = composerImpl.ˏ()
        val materialized = u5d9ufe73.u2bb_2.ʽ(composer, boxModifier)
        val factory = u640ufe76.u2cb_2.ʼ
        // Box layout node
        composerImpl.ʻʿ()
        if (composerImpl.ᵎᵎ) {
            composerImpl.ˎ(factory)
        } else {
            composerImpl.ʻـ()
        }
        u5d9u2cb.u2bc.ᴵ(u640ufe76.u2cb_2.ˆ, measurePolicy, composer)
        u5d9u2cb.u2bc.ᴵ(u640ufe76.u2cb_2.ʿ, localMap, composer)
        val setCompositeKeyHash = u640ufe76.u2cb_2.ˈ
        if (composerImpl.ᵎᵎ || composerImpl.ˈˈ() != compoundKeyHash) {
            t5.u2bb_2.ᴵ(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash)
        }
        u5d9u2cb.u2bc.ᴵ(u640ufe76.u2cb_2.ʾ, materialized, composer)
        val barrage = state.barrage
        if (barrage != null) {
            // Each branch passes its own constant key. The null case emits nothing else. Both
            // cases are closed by the ٴ(false) call that follows.
            composerImpl.ﹶﹶ(682624778)
            BarrageComposables.BarrageActionPopup(
                androidx.compose.foundation.layout.u2bc.ʻ.ʻ(modifier, alignment), state.avatar,
                state.onAvatarLongPress, barrage, state.previewPlayback, state.onHoldComplete,
                state.onCloseClicked, state.giftScale, state.onDismiss, composer, 0
            )
        } else {
            composerImpl.ﹶﹶ(679681700)
        }
        // ٴ(false) pairs with the branch key above, and ٴ(true) pairs with the Box opened by ʻʿ().
        composerImpl.ٴ(false)
        composerImpl.ٴ(true)
        return u2bbu2bb_2.ʻ
    }

    private fun giveGiftMessageIcon(textArg: Any?, composerArg: Any?, changedArg: Any?): Any {
        val message = captured as GiveGiftMessage
        val composer = composerArg as u5d9u2cb.u5d9_2
        val changed = changedArg as Int
        // Only bits 0 and 4 of changed are tested. For example, 16 gives 16 and fails the test,
        // while 17 or 0 passes. Bit 0 is passed on separately as forceFlag.
        val shouldCompose = (changed and 0x11) != 16
        val forceFlag = changed and 1
        val composerImpl = composer as u1d35_2
        if (composerImpl.ˏˏ(forceFlag, shouldCompose)) {
            val iconModifier = androidx.compose.foundation.layout.u2be_2.ʽ(
                androidx.compose.foundation.layout.u2bb_2.ˏ(u5d9ufe73.u2d1.ᐧ, 1f), 1.0f
            )
            val tint = u1d62_2.ˈ
            AppComponents.ResourceImage(
                iconModifier, (message as GiveGift).iconRes, null, null, tint, null, null, null,
                composerImpl, 24582, 236
            )
        } else {
            composerImpl.ᵔᵔ()
        }
        return u2bbu2bb_2.ʻ
    }
}
