/*
 * Draws an exchange-rate notice, or animates arbitrary content, inside an AnimatedVisibility
 * scope. In the card branch, layout nodes are emitted by hand through the composer. A dimmed,
 * clickable backdrop box holds a rounded card column, and that column holds a message row followed
 * by a full-width button. Each node follows the same sequence: start a reusable node, create or
 * reuse it, then set its measure policy, locals, key hash and modifier. The three nodes are later
 * closed innermost first. The other branch builds a 200 tween enter and exit pair and passes
 * `$content` and `$animated` to CommonComponents.fadingContent.
 */
package analytics

import amen.blessed.app.R
import androidx.compose.animation.AnimatedVisibilityScope
import animationspec.AnimationSpecs
import app.blessed.lambdas.BookingListLambda as IndexedLambda
import app.dialog2.AppTheme
import designsystem.CommonComponents
import graphics.DefaultShapes
import layout.Arrangements
import layout.BoxPolicies
import layout.ColumnPolicies
import layout.RowPolicies
import material.Buttons as ButtonComponent
import material.ButtonStyles
import material.TextComponent
import navigation.BackHandling
import node.UiNodeOps
import resources.Strings
import runtime.ComposerConstants
import runtime.NodeUpdater
import androidx.compose.runtime.Composer
import shape.RoundedShapes
import textlayout.TextAlignment
import androidx.compose.ui.text.TextStyle
import ui.Alignments
import ui.EmptyModifier
import ui.ModifierMaterializer
import units.TextUnits
import updates.KeyHashUpdater
import runtime.*

/**
 * Content lambda taking an AnimatedVisibilityScope. `$switching_field` picks one of two bodies: 0 draws the
 * notice card, and any other value wraps `$content` in an enter/exit animation.
 */
class ExchangeRateNoticeLambda(
    switchingField: Int,
    lambda: () -> Unit,
    `object`: Boolean
) :
    Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    // Only 0 selects the notice card; every other value takes the animated branch.
    @JvmField
    val `$switching_field`: Int = switchingField

    // In the card branch this is the button's onClick. In the other branch it is the body being
    // animated.
    @JvmField
    val `$content`: () -> Unit = lambda

    // Goes to BackHandling.handleBack in the card branch and to fadingContent in the other.
    @JvmField
    val `$animated`: Boolean = `object`

    // The trailing Int is never read, and no restart group is opened, so this lambda does no
    // skipping of its own.
    override fun invoke(
        animatedVisibilityScope: AnimatedVisibilityScope,
        composer: Composer,
        i: Int
    ) {
        when (`$switching_field`) {
            0 -> {
                val composerImpl = composer
                // rememberedValue returns Empty only on the first composition at this slot. The
                // lambda is created once and then reused. Slots are read positionally, so the
                // remembered values in this branch must keep their order.
                var backAction = composerImpl.rememberedValue()
                val empty = ComposerConstants.Empty
                if (backAction === empty) {
                    backAction = IndexedLambda(27)
                    composerImpl.updateRememberedValue(backAction)
                }
                // The remembered back action runs on back presses; `$animated` is passed with it.
                BackHandling.handleBack(`$animated`, backAction as () -> Unit, composerImpl, 48)
                var outsideClick = composerImpl.rememberedValue()
                if (outsideClick === empty) {
                    outsideClick = IndexedLambda(27)
                    composerImpl.updateRememberedValue(outsideClick)
                }
                val onOutsideClick = outsideClick as () -> Unit
                // modifierRoot starts every modifier chain below, so no modifier leaks from one
                // node to another.
                val modifierRoot = EmptyModifier.INSTANCE
                val backgroundModifier = androidx.compose.foundation.u2bb_2.ʼ(
                    androidx.compose.foundation.layout.u2be_2.ʽ(
                        CommonComponents.withClick(modifierRoot, onOutsideClick),
                        1.0f
                    ),
                    AppTheme.colors(composerImpl).overlay.color,
                    DefaultShapes.rectangle
                )
                // The same 24f is reused for the message row and as one of the button's padding
                // values.
                val horizontalPadding = 24f
                val boxModifier = androidx.compose.foundation.layout.u2bb_2.י(backgroundModifier, horizontalPadding, 0.0f, 2)

                // Outer box node
                val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.topStart, false)
                // The key hash and local map are read before the node starts, so they reflect this
                // position in the composition.
                val boxKeyHash = composerImpl.compositeKeyHash.hashCode()
                val boxLocals = composerImpl.currentLocalMap()
                val boxMaterialized = ModifierMaterializer.materialize(composerImpl, boxModifier)
                val nodeFactory = UiNodeOps.nodeFactory
                composerImpl.startReusableNode()
                // inserting is true when this spot is composed for the first time, so a new node
                // is created. On later passes the existing node is reused and only its properties
                // are set again.
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = UiNodeOps.setMeasurePolicy
                NodeUpdater.set(setMeasurePolicy, boxPolicy, composerImpl)
                val setLocalMap = UiNodeOps.setLocalMap
                NodeUpdater.set(setLocalMap, boxLocals, composerImpl)
                val setCompositeKeyHash = UiNodeOps.setCompositeKeyHash
                // The key hash is written only on insertion or when the stored value differs,
                // which avoids an update on every recomposition.
                if (composerImpl.inserting || composerImpl.rememberedValue() != boxKeyHash) {
                    KeyHashUpdater.update(boxKeyHash, composerImpl, boxKeyHash, setCompositeKeyHash)
                }
                val setModifier = UiNodeOps.setModifier
                NodeUpdater.set(setModifier, boxMaterialized, composerImpl)

                // Card row
                val cardWidth = androidx.compose.foundation.layout.u2be_2.ʾ(modifierRoot, 1.0f)
                val center = Alignments.center
                val cardBackground = androidx.compose.foundation.u2bb_2.ʼ(
                    androidx.compose.foundation.layout.u2bc.ʻ.ʻ(cardWidth, center),
                    AppTheme.colors(composerImpl).surface.color,
                    RoundedShapes.rounded(12)
                )
                // This remembered lambda is a separate slot from the backdrop's, although both are
                // built from IndexedLambda(27).
                var cardClick = composerImpl.rememberedValue()
                if (cardClick === empty) {
                    cardClick = IndexedLambda(27)
                    composerImpl.updateRememberedValue(cardClick)
                }
                val cardModifier = CommonComponents.withClick(cardBackground, cardClick as () -> Unit)
                val centerVertically = Alignments.centerVertically
                // A column: the message above its button, each the card's full width.
                val cardPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.centerHorizontally, composerImpl, 48)
                val cardKeyHash = composerImpl.compositeKeyHash.hashCode()
                val cardLocals = composerImpl.currentLocalMap()
                val cardMaterialized = ModifierMaterializer.materialize(composerImpl, cardModifier)
                // Opened while the box node is still open, so the card becomes the box's child.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                NodeUpdater.set(setMeasurePolicy, cardPolicy, composerImpl)
                NodeUpdater.set(setLocalMap, cardLocals, composerImpl)
                if (composerImpl.inserting || composerImpl.rememberedValue() != cardKeyHash) {
                    KeyHashUpdater.update(cardKeyHash, composerImpl, cardKeyHash, setCompositeKeyHash)
                }
                NodeUpdater.set(setModifier, cardMaterialized, composerImpl)

                // Message row
                val messageWidth = androidx.compose.foundation.layout.u2be_2.ʾ(modifierRoot, 1.0f)
                // The same 16f is reused when building the button's modifier.
                val verticalPadding = 16f
                val messageModifier = androidx.compose.foundation.layout.u2bb_2.ˑ(messageWidth, verticalPadding, horizontalPadding)
                // Children of the message row are spaced 8f apart and centered vertically.
                val messagePolicy = RowPolicies.rowMeasurePolicy(Arrangements.spacedBy(8f), centerVertically, composerImpl, 54)
                val messageKeyHash = composerImpl.compositeKeyHash.hashCode()
                val messageLocals = composerImpl.currentLocalMap()
                val messageMaterialized = ModifierMaterializer.materialize(composerImpl, messageModifier)
                // Opened inside the card, so the message row is the card's first child.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                NodeUpdater.set(setMeasurePolicy, messagePolicy, composerImpl)
                NodeUpdater.set(setLocalMap, messageLocals, composerImpl)
                if (composerImpl.inserting || composerImpl.rememberedValue() != messageKeyHash) {
                    KeyHashUpdater.update(messageKeyHash, composerImpl, messageKeyHash, setCompositeKeyHash)
                }
                NodeUpdater.set(setModifier, messageMaterialized, composerImpl)
                val message = Strings.string(
                    composerImpl,
                    R.string.we_ve_recently_adjusted_the_coin_exchange_rate_and_it_is_now_reflected_in_your_balance_rest_assured_the_value_remains_unchanged
                )
                // The message uses a 16sp font with a 24sp line height, on the body style with the
                // surface's onSurface color.
                val fontSize = TextUnits.sp(16)
                val lineHeight = TextUnits.sp(24)
                val textColor = AppTheme.colors(composerImpl).onSurface.color
                val textStyle = AppTheme.typography.body as TextStyle
                TextComponent.text(
                    message, modifierRoot, textColor, null, fontSize, 0L, null, TextAlignment(3), lineHeight, 0, false, 0, 0,
                    null, textStyle, composerImpl, 24624, 48, 127976
                )
                // Closes the message row only. The button below is still emitted inside the open
                // card node.
                composerImpl.end(true)

                // The button fills the card's width and uses the 16f and 24f values, with 44f at
                // the outermost call.
                val buttonModifier = androidx.compose.foundation.layout.u2be_2.ʿ(
                    androidx.compose.foundation.layout.u2bb_2.ٴ(
                        androidx.compose.foundation.layout.u2bb_2.י(
                            androidx.compose.foundation.layout.u2be_2.ʾ(modifierRoot, 1.0f),
                            verticalPadding,
                            0.0f,
                            2
                        ),
                        0.0f,
                        0.0f,
                        0.0f,
                        horizontalPadding,
                        7
                    ),
                    44f
                )
                val defaultPadding = ButtonStyles.contentPadding
                val buttonColors = ButtonStyles.buttonColors(AppTheme.colors(composerImpl).primary.color, 0L, composerImpl, 14)
                val buttonShape = RoundedShapes.rounded(32)
                // The button's label comes from NoticeComposables. Its colors use the theme's
                // primary color, and its shape is rounded 32.
                val buttonContent = NoticeComposables.buttonContent
                ButtonComponent.button(
                    `$content`, buttonModifier, true, buttonShape, buttonColors, null, null, buttonContent, composerImpl,
                    805306800, 480
                )
                // Closes the card node; the next end closes the outer box. Every startReusableNode
                // above must be matched by one end in reverse order.
                composerImpl.end(true)
                composerImpl.end(true)
            }
            else -> {
                // Enter and exit are built from identical tween arguments (200, 0), so both run on
                // the same timing.
                val enter = androidx.compose.animation.u2bd_2.ʿ(AnimationSpecs.tween(200, 0, null, 6), 2)
                val exit = androidx.compose.animation.u2bd_2.ˆ(AnimationSpecs.tween(200, 0, null, 6), 2)
                // The enter and exit pair is applied to a fresh modifier within the given
                // AnimatedVisibilityScope.
                val animatedModifier = animation.VisibilityAnimScope.animateIn(
                    animatedVisibilityScope,
                    EmptyModifier.INSTANCE,
                    enter,
                    exit,
                    4
                )
                CommonComponents.fadingContent(0, `$content`, composer, animatedModifier, `$animated`)
            }
        }
    }
}
