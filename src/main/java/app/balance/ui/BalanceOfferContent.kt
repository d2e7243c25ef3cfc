/*
 * Draws the two pieces of a give-up-offer dialog as AnimatedVisibility content, chosen by `kind`:
 * a full-screen dimmed backdrop, or a gradient card with title, picture, a "stay" button and a
 * leave link. The backdrop ties a back handler to `state.visible` and gives both back presses and
 * backdrop taps a remembered no-ripple callback. The card emits its layout nodes by hand through
 * the Composer. A column node is opened, and a box node for the button is opened and closed inside
 * it. Every startReusableNode needs a matching `end(true)`, so the nesting and call order must be
 * kept.
 */
package app.balance.ui

import amen.blessed.app.R
import androidx.compose.animation.AnimatedVisibilityScope
import app.balance.TextFieldState
import app.balance.action
import app.balance.leaveAction
import app.balance.visible
import runtime.currentLocalMap
import runtime.end
import back.BackHandlers
import brush.Gradients
import compose.ComposeKeys
import graphics.ColorPalette
import graphics.LoadState
import app.blessed.lambdas.BookingListLambda
import layout.AlignmentFactory
import layout.AnalyticsScreen
import layout.Arrangements
import app.dispatch6.TextDefaults
import node.ComposeNodeApplier
import resources.ComposeUtils
import runtime.ComposeHelpers
import runtime.ComposeMarker
import androidx.compose.runtime.Composer
import shape.RoundedShapes
import androidx.compose.ui.text.TextStyle
import textalign.TextAlignment
import app.dialog2.AppComponents
import app.dialog2.AppTheme
import ui.Alignment
import ui.ComposedModifiers
import ui.ModifierFactory
import units.TextUnits

/**
 * `state` supplies the visibility flag plus the stay and leave callbacks, and `kind` 0 selects the
 * backdrop while any other value selects the card.
 */
class BalanceOfferContent(
    val state: TextFieldState,
    val kind: Int,
) : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        when (kind) {
            // dimmed backdrop behind the offer card
            0 -> {
                val visible = state.visible
                val composerImpl = composer
                // On the first composition rememberedValue returns ComposeMarker.Empty, so the
                // callback is created once and stored in the slot table. Later recompositions get
                // the same instance back instead of a new lambda each time.
                var backAction = composerImpl.rememberedValue()
                val empty = ComposeMarker.Empty
                if (backAction === empty) {
                    backAction = BookingListLambda(27)
                    composerImpl.updateRememberedValue(backAction)
                }
                // The back handler is only active while `visible` is true.
                BackHandlers.handle(visible, backAction as () -> Unit, composerImpl, 48)
                val backdrop = androidx.compose.foundation.u2bb_2.ʼ(
                    androidx.compose.foundation.layout.u2be_2.ʽ(ModifierFactory.INSTANCE, 1.0f),
                    AppTheme.colors(composerImpl).overlay.value,
                    ColorPalette.Rectangle,
                )
                // Remembered slots are read in sequence, so this second read always gets the slot
                // written just after the back callback. Adding or removing a remember call above
                // it would shift which stored value each read receives.
                var backdropAction = composerImpl.rememberedValue()
                if (backdropAction === empty) {
                    backdropAction = BookingListLambda(27)
                    composerImpl.updateRememberedValue(backdropAction)
                }
                // The box has no children, so it only paints the overlay and takes taps, which run
                // the remembered callback without a ripple.
                AlignmentFactory.box(
                    AppComponents.clickableWithoutRipple(backdrop, backdropAction as () -> Unit),
                    composerImpl,
                    0,
                )
            }
            // the offer card
            else -> {
                // The card modifier is built in order: full-width sizing, 24f horizontal padding,
                // clipping to 16f rounded corners, then the gradient background. Clipping before
                // the background keeps the gradient inside the rounded outline.
                val modifier = ModifierFactory.INSTANCE
                val fullWidth = androidx.compose.foundation.layout.u2be_2.ʾ(modifier, 1.0f)
                val outerPadding = 24f
                val padded = androidx.compose.foundation.layout.u2bb_2.י(fullWidth, outerPadding, 0.0f, 2)
                val cornerRadius = 16f
                val clipped = ComposeUtils.clip(padded, RoundedShapes.rounded(cornerRadius))
                // Colour stops sit at 0, 0.62 and 1 of the gradient's length, so on a 400 px run
                // the middle colour lands at 248 px.
                val gradient = Gradients.vertical(
                    Pair(0.0f, LoadState(AppTheme.colors(composer).gradientStart.value)),
                    Pair(0.62f, LoadState(AppTheme.colors(composer).gradientMiddle.value)),
                    Pair(1.0f, LoadState(AppTheme.colors(composer).gradientEnd.value)),
                )
                val cardModifier = androidx.compose.foundation.u2bb_2.ʻ(clipped, gradient, null, 6)
                // The column stacks its children from the top and centres each one horizontally.
                val columnPolicy = AnalyticsScreen.measurePolicy(
                    Arrangements.Top,
                    Alignment.CenterHorizontally,
                    composer,
                    48,
                )
                val composerImpl = composer

                // column node holding the card content
                val columnKeyHash = composerImpl.compoundKeyHash.hashCode()
                val columnLocals = composerImpl.currentLocalMap()
                val columnModifier = ComposedModifiers.materialize(composer, cardModifier)
                val nodeFactory = ComposeNodeApplier.Constructor
                // A new node is created only while the composer is inserting. On recomposition the
                // existing node is reused, and the setters below only write values that changed.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = ComposeNodeApplier.SetMeasurePolicy
                ComposeHelpers.update(setMeasurePolicy, columnPolicy, composer)
                val setLocals = ComposeNodeApplier.SetLocals
                ComposeHelpers.update(setLocals, columnLocals, composer)
                val setKeyHash = ComposeNodeApplier.SetKeyHash
                // The key hash is written on insertion or when the stored hash differs, which
                // avoids a redundant apply when it is unchanged.
                if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                    ComposeKeys.updateKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                }
                val setModifier = ComposeNodeApplier.SetModifier
                ComposeHelpers.update(setModifier, columnModifier, composer)

                // The title padding passes 18f, 24f, 18f and 12f in turn, reusing outerPadding and
                // smallPadding for the middle two.
                val titleSide = 18f
                val smallPadding = 12f
                val titleModifier = androidx.compose.foundation.layout.u2bb_2.ـ(
                    modifier,
                    titleSide,
                    outerPadding,
                    titleSide,
                    smallPadding,
                )
                val title = ComposeUtils.stringResource(composer, R.string.sure_to_give_up_the_newcomer_offer)
                // The title uses 24 sp text with a 28 sp line height and the theme's title colour
                // and style.
                val titleSize = TextUnits.sp(24)
                val titleLineHeight = TextUnits.sp(28)
                val titleColor = AppTheme.colors(composer).titleText.value
                val typography = AppTheme.typography
                val titleStyle = typography.titleStyle as TextStyle
                TextDefaults.Text(
                    title, titleModifier, titleColor, null, titleSize, 0L, null, TextAlignment(3), titleLineHeight,
                    0, false, 0, 0, null, titleStyle, composer, 24576, 48, 127976,
                )
                // The picture is sized with the 1.0f width fraction and 228f, and sits between the
                // title and the button.
                AppComponents.ShowClickableSurface(
                    androidx.compose.foundation.layout.u2be_2.ʿ(
                        androidx.compose.foundation.layout.u2be_2.ʾ(modifier, 1.0f),
                        228f,
                    ),
                    R.drawable.pic_pop_recharge,
                    null,
                    null,
                    composer,
                    6,
                    28,
                )
                // The button is padded by the cornerRadius value (16f) on both sides, sized to
                // full width and 44f high, and clipped to a 22f radius. Since 22 is half of 44,
                // its ends come out fully round.
                val buttonModifier = androidx.compose.foundation.u2bb_2.ʼ(
                    ComposeUtils.clip(
                        androidx.compose.foundation.layout.u2be_2.ʿ(
                            androidx.compose.foundation.layout.u2be_2.ʾ(
                                androidx.compose.foundation.layout.u2bb_2.י(modifier, cornerRadius, 0.0f, 2),
                                1.0f,
                            ),
                            44f,
                        ),
                        RoundedShapes.rounded(22f),
                    ),
                    AppTheme.colors(composer).buttonBackground.value,
                    ColorPalette.Rectangle,
                )
                // Tapping the button runs `state.action`, which is the "stay" choice.
                val clickableButton = androidx.compose.foundation.u2bb_2.ʿ(buttonModifier, null, state.action, 15)
                val boxPolicy = AlignmentFactory.measurePolicy(Alignment.Center, false)

                // box node holding the "stay" button label
                val boxKeyHash = composerImpl.compoundKeyHash.hashCode()
                val boxLocals = composerImpl.currentLocalMap()
                val boxModifier = ComposedModifiers.materialize(composer, clickableButton)
                // This node opens while the column is still open, so the box becomes the column's
                // child. It reuses the column's node factory and setter keys.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                ComposeHelpers.update(setMeasurePolicy, boxPolicy, composer)
                ComposeHelpers.update(setLocals, boxLocals, composer)
                if (composerImpl.inserting || composerImpl.rememberedValue() != boxKeyHash) {
                    ComposeKeys.updateKeyHash(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
                }
                ComposeHelpers.update(setModifier, boxModifier, composer)
                val stay = ComposeUtils.stringResource(composer, R.string.stay_en)
                val staySize = TextUnits.sp(16)
                val stayLineHeight = TextUnits.sp(24)
                val stayColor = AppTheme.colors(composer).buttonText.value
                val buttonStyle = typography.buttonStyle as TextStyle
                TextDefaults.Text(
                    stay, modifier, stayColor, null, staySize, 0L, null, TextAlignment(3), stayLineHeight,
                    0, false, 0, 0, null, buttonStyle, composer, 24624, 48, 127976,
                )
                // Closes the box node, leaving the "stay" label as its only child. Later content
                // is emitted back into the column.
                composerImpl.end(true)

                // The leave link gets 12f and 24f padding passed through the ٴ call and runs
                // `state.leaveAction` on a tap without a ripple.
                val leaveModifier = AppComponents.clickableWithoutRipple(
                    androidx.compose.foundation.layout.u2bb_2.ٴ(modifier, 0.0f, smallPadding, 0.0f, outerPadding, 5),
                    state.leaveAction,
                )
                val leave = ComposeUtils.stringResource(composer, R.string.discard_offer_and_leave)
                val leaveSize = TextUnits.sp(16)
                val leaveLineHeight = TextUnits.sp(24)
                val leaveColor = AppTheme.colors(composer).linkText.value
                val linkStyle = typography.linkStyle as TextStyle
                TextDefaults.Text(
                    leave, leaveModifier, leaveColor, null, leaveSize, 0L, null, TextAlignment(3), leaveLineHeight,
                    0, false, 0, 0, null, linkStyle, composer, 24576, 48, 127976,
                )
                // Closes the column node opened by the first startReusableNode. Removing it would
                // leave the composer's node stack unbalanced.
                composerImpl.end(true)
            }
        }
    }
}
