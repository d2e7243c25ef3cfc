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

    private fun goalAchievedContent(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any {
        val state = captured as DonationGoalAchievedDialogViewState
        val scope = scopeArg as u1d35u1d35_2
        val composer = composerArg as u5d9u2cb.u5d9_2
        val visible = state.visible
        val composerImpl = composer as u1d35_2
        var visibleAction = composerImpl.ˈˈ()
        val empty = u5d9u2cb.u2d1.ʻ
        // A new GroupedLambda(27) is built only when the value read back is identical to empty.
        // Otherwise the earlier instance is reused, so the effect gets the same action object each
        // time.
        if (visibleAction === empty) {
            visibleAction = GroupedLambda(27)
            composerImpl.ʻˏ(visibleAction)
        }
        DialogEffects.VisibilityEffect(visible, visibleAction as h9.u2bb_2<u2bbu2bb_2>, composerImpl, 48)
        // This exit spec uses 500 and is shared by the backdrop and all four images, so they all
        // leave with the same timing. The backdrop enters with 250.
        val exitTransition = androidx.compose.animation.u2bd_2.ˆ(u2cfu1d35.u2be_2.ᵎ(500, 0, ufe76_2.ʾ, 2), 2)
        val modifier = u5d9ufe73.u2d1.ᐧ
        val backgroundModifier = androidx.compose.foundation.u2bb_2.ʼ(
            androidx.compose.foundation.layout.u2be_2.ʽ(modifier, 1.0f),
            AppTheme.current(composerImpl).colors.mask, u2c9u2c9_2.ʻ
        )
        // Backdrop taps go to this cached GroupedLambda(27), not to state.onClose. Only the close
        // image calls onClose.
        var backgroundClick = composerImpl.ˈˈ()
        if (backgroundClick === empty) {
            backgroundClick = GroupedLambda(27)
            composerImpl.ʻˏ(backgroundClick)
        }
        val scrimModifier = AppComponents.noRippleClickable(
            backgroundModifier, backgroundClick as h9.u2bb_2<u2bbu2bb_2>
        )
        val easing = ufe76_2.ʼ
        // Dimmed backdrop
        u2d1u2bd.u674_2.ʻ(
            u1d35u1d35_2.ʻ(
                scope, scrimModifier,
                androidx.compose.animation.u2bd_2.ʿ(u2cfu1d35.u2be_2.ᵎ(250, 0, easing, 2), 2), exitTransition, 4
            ), composerImpl,
            0
        )
        val outerModifier = androidx.compose.foundation.layout.u2be_2.ʽ(modifier, 1.0f)
        val center = u5d9ufe73.u2bd_2.ᵢ
        val measurePolicy = u2d1u2bd.u674_2.ʾ(center, false)
        val compoundKeyHash = composerImpl.ᵢᵢ.hashCode()
        val localMap = composerImpl.ˏ()
        val materialized = u5d9ufe73.u2bb_2.ʽ(composerImpl, outerModifier)
        val factory = u640ufe76.u2cb_2.ʼ
        // Outer Box layout node
        composerImpl.ʻʿ()
        if (composerImpl.ᵎᵎ) {
            composerImpl.ˎ(factory)
        } else {
            composerImpl.ʻـ()
        }
        val setMeasurePolicy = u640ufe76.u2cb_2.ˆ
        u5d9u2cb.u2bc.ᴵ(setMeasurePolicy, measurePolicy, composerImpl)
        val setLocalMap = u640ufe76.u2cb_2.ʿ
        u5d9u2cb.u2bc.ᴵ(setLocalMap, localMap, composerImpl)
        val setCompositeKeyHash = u640ufe76.u2cb_2.ˈ
        if (composerImpl.ᵎᵎ || composerImpl.ˈˈ() != compoundKeyHash) {
            t5.u2bb_2.ᴵ(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash)
        }
        val setModifier = u640ufe76.u2cb_2.ʾ
        u5d9u2cb.u2bc.ᴵ(setModifier, materialized, composerImpl)
        val fillModifier = androidx.compose.foundation.layout.u2be_2.ʾ(modifier, 1.0f)
        // The same 380 height sizes both the inner box and the first image, so pic_light fills
        // that box exactly.
        val imagesHeight = 380f
        val imagesModifier = androidx.compose.foundation.layout.u2be_2.ʿ(fillModifier, imagesHeight)
        val innerMeasurePolicy = u2d1u2bd.u674_2.ʾ(center, false)
        val innerKeyHash = composerImpl.ᵢᵢ.hashCode()
        val innerLocalMap = composerImpl.ˏ()
        val innerMaterialized = u5d9ufe73.u2bb_2.ʽ(composerImpl, imagesModifier)
        // Inner Box layout node holding the images
        composerImpl.ʻʿ()
        if (composerImpl.ᵎᵎ) {
            composerImpl.ˎ(factory)
        } else {
            composerImpl.ʻـ()
        }
        u5d9u2cb.u2bc.ᴵ(setMeasurePolicy, innerMeasurePolicy, composerImpl)
        u5d9u2cb.u2bc.ᴵ(setLocalMap, innerLocalMap, composerImpl)
        if (composerImpl.ᵎᵎ || composerImpl.ˈˈ() != innerKeyHash) {
            t5.u2bb_2.ᴵ(innerKeyHash, composerImpl, innerKeyHash, setCompositeKeyHash)
        }
        u5d9u2cb.u2bc.ᴵ(setModifier, innerMaterialized, composerImpl)
        // The images enter one after another; the close button appears last.
        AppComponents.ResourceImage(
            u1d35u1d35_2.ʻ(
                scope,
                androidx.compose.foundation.layout.u2be_2.ʿ(
                    androidx.compose.foundation.layout.u2be_2.ʾ(modifier, 1.0f),
                    imagesHeight
                ), androidx.compose.animation.u2bd_2.ˈ(u2bbu1d35_2(600, 100, easing), 0.0f, 0L, 6), exitTransition, 4
            ),
            R.drawable.pic_light, null, null, 0L, null, null, null, composerImpl, 0, 252
        )
        // The first two images share the timing values (600, 100). The third differs only in its
        // second value (200), and the close button uses (100, 1000).
        AppComponents.ResourceImage(
            u1d35u1d35_2.ʻ(
                scope, androidx.compose.foundation.layout.u2be_2.ˎ(modifier, 275f, 280f),
                androidx.compose.animation.u2bd_2.ˈ(u2bbu1d35_2(600, 100, easing), 0.0f, 0L, 6), exitTransition, 4
            ),
            R.drawable.pic_goal_achieved_bg, null, null, 0L, null, null, null, composerImpl, 0, 252
        )
        AppComponents.ResourceImage(
            u1d35u1d35_2.ʻ(
                scope, androidx.compose.foundation.layout.u2be_2.ˎ(modifier, 250f, 140f),
                androidx.compose.animation.u2bd_2.ˈ(u2bbu1d35_2(600, 200, easing), 0.0f, 0L, 6), exitTransition, 4
            ),
            R.drawable.pic_goal_achieve_2, null, null, 0L, null, null, null, composerImpl, 0, 252
        )
        val bottomCenter = u5d9ufe73.u2bd_2.ﹶ
        // The close image sits at the bottom center with 2 of bottom padding and a size of 32.
        // That 32 area is its whole tap target.
        AppComponents.ResourceImage(
            u1d35u1d35_2.ʻ(
                scope,
                AppComponents.noRippleClickable(
                    androidx.compose.foundation.layout.u2be_2.ˋ(
                        androidx.compose.foundation.layout.u2bb_2.ٴ(
                            androidx.compose.foundation.layout.u2bc.ʻ.ʻ(modifier, bottomCenter),
                            0.0f, 0.0f, 0.0f, 2f, 7
                        ), 32f
                    ), state.onClose
                ),
                androidx.compose.animation.u2bd_2.ʿ(u2bbu1d35_2(100, 1000, easing), 2), exitTransition, 4
            ),
            R.drawable.pic_pop_close, null, null, 0L, null, null, null, composerImpl, 0, 252
        )
        // The ٴ(true) calls close the boxes in reverse order: this one ends the inner box, and the
        // one at 226 ends the outer box. The animation therefore sits in the outer box, beside the
        // image box.
        composerImpl.ٴ(true)
        // The result is cast to a nullable type, so a null value is passed straight to the player.
        val compositionResult = u640u674.u2bd_2.ᵢᵢ(f.u1427_2(R.raw.goal_achieved), composerImpl)
        // At 812 tall, the animation is taller than the 380 image box.
        val animationModifier = androidx.compose.foundation.layout.u2be_2.ʿ(
            androidx.compose.foundation.layout.u2be_2.ʾ(modifier, 1.0f), 812f
        )
        u2bb.u2bb_2.ˉ(
            compositionResult.value as b.u2bb_2?, animationModifier, false, 1, u640u2071.u674_2.ʻ, composerImpl,
            1572912, 1572864, 4128700
        )
        composerImpl.ٴ(true)
        return u2bbu2bb_2.ʻ
    }

    /**
     * This is the same layout as giveGiftMessageIcon, except the resource comes from
     * GiftPreview.imageRes and no second cast is needed.
     */
    private fun giftPreviewIcon(textArg: Any?, composerArg: Any?, changedArg: Any?): Any {
        val preview = captured as GiftPreview
        val composer = composerArg as u5d9u2cb.u5d9_2
        val changed = changedArg as Int
        val shouldCompose = (changed and 0x11) != 16
        val forceFlag = changed and 1
        val composerImpl = composer as u1d35_2
        if (composerImpl.ˏˏ(forceFlag, shouldCompose)) {
            val iconModifier = androidx.compose.foundation.layout.u2be_2.ʽ(
                androidx.compose.foundation.layout.u2bb_2.ˏ(u5d9ufe73.u2d1.ᐧ, 1f), 1.0f
            )
            val tint = u1d62_2.ˈ
            AppComponents.ResourceImage(
                iconModifier, preview.imageRes, null, null, tint, null, null, null, composerImpl, 24582, 236
            )
        } else {
            composerImpl.ᵔᵔ()
        }
        return u2bbu2bb_2.ʻ
    }
}
