/*
 * Renders one of two parts of a seat-invite overlay, chosen by capture: 0 gives a full-size
 * clickable backdrop plus a back handler, and any other value gives the invite sheet itself. The
 * sheet is a column holding a title, a subtitle and a row with cancel text, a later button and an
 * accept button that shows a countdown. Each layout node is built by hand in the same order: start
 * it, create it on first insert or reuse it later, set its measure policy, locals, key hash and
 * modifier, emit its children, then close it. Lambdas are cached in the composer's slots, so the
 * slot reads must happen in the same order on every composition.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.blessing.ui3

import amen.blessed.app.R
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.LayoutWeightElement
import animation.GroupCloser
import androidx.compose.animation.AnimatedVisibilityScope
import back.BackHandlers as BackPress
import border.Borders
import brush.Gradients
import checks.Preconditions
import app.dialog2.AppTheme
import design.Clicks
import app.range.ColorValue
import graphics.RectangleShapes
import keys.KeyHashes
import app.blessed.lambdas.BookingListLambda as IndexedLambda
import layout.Arrangements
import layout.Boxes
import layout.Columns
import layout.Labels
import layout.Rows
import node.NodeSetters
import runtime.NodeUpdater
import androidx.compose.runtime.Composer
import runtime.SlotMarkers
import app.audience.AudienceReceiveTakeSeatInviteDialogViewState
import shape.RoundedShapes
import stroke.Strokes
import support.UiSupport
import androidx.compose.ui.text.TextStyle
import ui.Alignments
import ui.EmptyModifier
import ui.ModifierMaterializer
import units.TextUnits
import runtime.*

class InviteSheetLambda(
    @JvmField val state: AudienceReceiveTakeSeatInviteDialogViewState,
    @JvmField val capture: Int,
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        // capture is fixed when the object is built, so a given instance always takes the same
        // branch. Two instances with different capture values cover backdrop and sheet.
        when (capture) {
            0 -> {
                val backdropSize = androidx.compose.foundation.layout.u2be_2.ʽ(EmptyModifier.INSTANCE, 1.0f)
                val impl = composer
                // A slot holding SlotMarkers.EMPTY means this position has never been filled. A
                // new IndexedLambda(27) is created and stored once, and later compositions get
                // back that same instance.
                var backdropClick: Any? = impl.nextSlot()
                val empty = SlotMarkers.EMPTY
                if (backdropClick === empty) {
                    backdropClick = IndexedLambda(27)
                    impl.updateSlot(backdropClick)
                }
                Boxes.box(Clicks.plainClickable(backdropSize, backdropClick as () -> Unit), impl, 0)
                val visible = state.visible
                // This is a separate slot from backdropClick, so the back action keeps its own
                // cached instance. Reading them in this order on every pass keeps each value
                // matched to its slot.
                var backAction: Any? = impl.nextSlot()
                if (backAction === empty) {
                    backAction = IndexedLambda(27)
                    impl.updateSlot(backAction)
                }
                // state.visible is read on every composition and passed along with the cached
                // action.
                BackPress.handle(visible, backAction as () -> Unit, impl, 48)
            }
            else -> {
                val companion = EmptyModifier.INSTANCE
                val fullWidth = androidx.compose.foundation.layout.u2be_2.ʾ(companion, 1.0f)
                val inset = 16f
                // The full-width modifier gets the 16f inset value and is then clipped to a 24f
                // rounded shape. The gradient below is applied after the clip.
                val clipped = UiSupport.clip(
                    androidx.compose.foundation.layout.u2bb_2.י(fullWidth, inset, 0.0f, 2),
                    RoundedShapes.of(24f)
                )
                // Vertical gradient behind the sheet
                val topStop = 0.0f
                // Colors come from AppTheme.colors on every composition, so the gradient follows
                // the current theme.
                val topColor = AppTheme.colors(composer).sheetTop.value
                val topPair = Pair(topStop, ColorValue(topColor))
                val bottomStop = 1.0f
                val bottomColor = AppTheme.colors(composer).sheetBottom.value
                val bottomPair = Pair(bottomStop, ColorValue(bottomColor))
                // Stops are listed top first: 0.0 maps to sheetTop and 1.0 to sheetBottom, giving
                // a top-to-bottom blend.
                val stops = arrayOf(topPair, bottomPair)
                val sheetModifier = androidx.compose.foundation.layout.u2bb_2.ˏ(
                    androidx.compose.foundation.u2bb_2.ʻ(clipped, Gradients.vertical(*stops), null, 6),
                    inset
                )
                val impl = composer
                // The sheet's own click handler is cached the same way as the backdrop's, in its
                // own slot.
                var sheetClick: Any? = impl.nextSlot()
                if (sheetClick === SlotMarkers.EMPTY) {
                    sheetClick = IndexedLambda(27)
                    impl.updateSlot(sheetClick)
                }
                // The sheet column is clickable with its own cached lambda, separate from the
                // backdrop's.
                val columnModifier = Clicks.plainClickable(sheetModifier, sheetClick as () -> Unit)
                val top = Arrangements.TOP
                val centerHorizontally = Alignments.CENTER_HORIZONTALLY
                val columnPolicy = Columns.measurePolicy(top, centerHorizontally, impl, 0)
                val columnKeyHash = impl.compoundKeyHash.hashCode()
                val columnLocals = impl.currentLocals()
                val columnMaterialized = ModifierMaterializer.materialize(impl, columnModifier)
                val constructor = NodeSetters.CONSTRUCTOR
                // After startNode, a node is created only while inserting; on recomposition the
                // existing node is reused. Skipping this pairing would leave the applier out of
                // step with the slot table.
                impl.startNode()
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                val setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY
                // Measure policy and locals are set before the modifier. The same sequence repeats
                // for the row and both buttons.
                NodeUpdater.set(setMeasurePolicy, columnPolicy, impl)
                val setLocals = NodeSetters.SET_LOCALS
                NodeUpdater.set(setLocals, columnLocals, impl)
                val setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH
                // The stored key hash is rewritten only on first insert, or when the slot holds a
                // different value than the current compound key hash. This avoids a node update
                // when the hash has not changed.
                if (impl.inserting || impl.nextSlot() != columnKeyHash) {
                    KeyHashes.update(columnKeyHash, impl, columnKeyHash, setKeyHash)
                }
                val setModifier = NodeSetters.SET_MODIFIER
                NodeUpdater.set(setModifier, columnMaterialized, impl)

                // Title
                val titleAlign = HorizontalAlignElement(centerHorizontally)
                // Text is resolved from string resources through the composer, so it follows the
                // current locale configuration.
                val title = UiSupport.string(impl, R.string.you_are_invited_to_join_the_chat)
                val titleSize = TextUnits.sp(18)
                val titleLineHeight = TextUnits.sp(22)
                val titleColor = AppTheme.colors(impl).primaryText.value
                val typography = AppTheme.typography
                Labels.label(
                    title, titleAlign, titleColor, null, titleSize, 0L, null, null, titleLineHeight, 0, false, 0, 0, null,
                    typography.strongStyle as TextStyle, impl, 24576, 48, 129000
                )

                // Subtitle
                val subtitleModifier = androidx.compose.foundation.layout.u2bb_2.ٴ(
                    HorizontalAlignElement(centerHorizontally),
                    0.0f, 8f, 0.0f, 0.0f, 13
                )
                // The subtitle is a fixed resource string. Its wording does not read
                // currentState.countdown; only the accept label does.
                val subtitle = UiSupport.string(
                    impl,
                    R.string.please_accept_the_invite_within_the_next_30_seconds_to_join_the_chat
                )
                val subtitleSize = TextUnits.sp(14)
                val subtitleLineHeight = TextUnits.sp(18)
                Labels.label(
                    subtitle, subtitleModifier, AppTheme.colors(impl).primaryText.value, null, subtitleSize, 0L, null, null,
                    subtitleLineHeight, 0, false, 0, 0, null, typography.normalStyle as TextStyle, impl, 24576, 48, 129000
                )

                // Row: cancel, spacer, later, spacer, accept
                val rowModifier = androidx.compose.foundation.layout.u2bb_2.ٴ(
                    androidx.compose.foundation.layout.u2be_2.ʾ(companion, 1.0f),
                    0.0f, 13f, 0.0f, 0.0f, 13
                )
                val centerVertically = Alignments.CENTER_VERTICALLY
                // The row starts items at the start edge and centers them vertically. Extra width
                // goes only to the two weighted spacers.
                val rowPolicy = Rows.measurePolicy(Arrangements.START, centerVertically, impl, 48)
                val rowKeyHash = impl.compoundKeyHash.hashCode()
                val rowLocals = impl.currentLocals()
                val rowMaterialized = ModifierMaterializer.materialize(impl, rowModifier)
                impl.startNode()
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                NodeUpdater.set(setMeasurePolicy, rowPolicy, impl)
                NodeUpdater.set(setLocals, rowLocals, impl)
                if (impl.inserting || impl.nextSlot() != rowKeyHash) {
                    KeyHashes.update(rowKeyHash, impl, rowKeyHash, setKeyHash)
                }
                NodeUpdater.set(setModifier, rowMaterialized, impl)
                // All three row callbacks and the countdown are read from this one captured
                // reference.
                val currentState = state
                // Cancel is plain text made clickable, with no border or background, unlike the
                // later and accept boxes.
                val cancelModifier = Clicks.plainClickable(companion, currentState.onClickCancel)
                val cancelText = UiSupport.string(impl, R.string.cancel_en)
                val cancelSize = TextUnits.sp(16)
                val cancelLineHeight = TextUnits.sp(24)
                Labels.label(
                    cancelText, cancelModifier, AppTheme.colors(impl).mutedText.value, null, cancelSize, 0L, null, null,
                    cancelLineHeight, 0, false, 0, 0, null, typography.normalStyle as TextStyle, impl, 24576, 48, 129000
                )
                val firstWeight = 55.0f
                // Weights must be positive and are capped at Float.MAX_VALUE. With 55 neither
                // branch changes the value.
                if (!(55.0f > 0.0)) {
                    Preconditions.fail("invalid weight; must be greater than zero")
                }
                // The two weighted spacers split the leftover width 55:12. For example, 134 dp
                // left after cancel, later and accept gives 110 dp and 24 dp.
                Boxes.box(
                    LayoutWeightElement(if (55.0f > Float.MAX_VALUE) Float.MAX_VALUE else firstWeight, true),
                    impl, 0
                )

                // Later button
                val buttonHeight = 40f
                val laterSize = androidx.compose.foundation.layout.u2be_2.ˎ(companion, 71f, buttonHeight)
                val cornerRadius = 22f
                val laterClipped = UiSupport.clip(laterSize, RoundedShapes.of(cornerRadius))
                // The border uses a 1-unit stroke in the outline color and the same 22f rounded
                // shape as the clip, so the outline follows the clipped edge.
                val stroke = Strokes.of(AppTheme.colors(impl).outline.value, 1)
                val laterShape = RoundedShapes.of(cornerRadius)
                // onClickLater is passed in with the bordered modifier. The later box reacts only
                // through this callback from state.
                val laterModifier = androidx.compose.foundation.u2bb_2.ʿ(
                    Borders.border(laterClipped, stroke.width, stroke.brush, laterShape),
                    null, currentState.onClickLater, 15
                )
                val center = Alignments.CENTER
                // The box centers its single label. Passing false to the measure policy is the
                // same choice the accept box makes.
                val laterPolicy = Boxes.measurePolicy(center, false)
                val laterKeyHash = impl.compoundKeyHash.hashCode()
                val laterLocals = impl.currentLocals()
                val laterMaterialized = ModifierMaterializer.materialize(impl, laterModifier)
                impl.startNode()
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                NodeUpdater.set(setMeasurePolicy, laterPolicy, impl)
                NodeUpdater.set(setLocals, laterLocals, impl)
                if (impl.inserting || impl.nextSlot() != laterKeyHash) {
                    KeyHashes.update(laterKeyHash, impl, laterKeyHash, setKeyHash)
                }
                NodeUpdater.set(setModifier, laterMaterialized, impl)
                // The later label is drawn with companion, not laterModifier, so its click and
                // border come from the enclosing box.
                val laterText = UiSupport.string(impl, R.string.later)
                val laterTextSize = TextUnits.sp(16)
                val laterLineHeight = TextUnits.sp(24)
                Labels.label(
                    laterText, companion, AppTheme.colors(impl).primaryText.value, null, laterTextSize, 0L, null, null,
                    laterLineHeight, 0, false, 0, 0, null, typography.normalStyle as TextStyle, impl, 24624, 48, 129000
                )
                // Closes only the later box node, so the next spacer becomes a child of the row,
                // not of the button.
                impl.end(true)
                val secondWeight = 12.0f
                // Same positive-and-capped weight rule as the first spacer. 12 passes unchanged.
                if (!(12.0f > 0.0)) {
                    Preconditions.fail("invalid weight; must be greater than zero")
                }
                Boxes.box(
                    LayoutWeightElement(if (12.0f > Float.MAX_VALUE) Float.MAX_VALUE else secondWeight, true),
                    impl, 0
                )

                // Accept button with countdown
                val acceptModifier = androidx.compose.foundation.u2bb_2.ʿ(
                    androidx.compose.foundation.u2bb_2.ʼ(
                        UiSupport.clip(
                            androidx.compose.foundation.layout.u2be_2.ˎ(companion, 124f, buttonHeight),
                            RoundedShapes.of(cornerRadius)
                        ),
                        AppTheme.colors(impl).primaryText.value, RectangleShapes.RECTANGLE
                    ),
                    null, currentState.onClickAccept, 15
                )
                val acceptPolicy = Boxes.measurePolicy(center, false)
                val acceptKeyHash = impl.compoundKeyHash.hashCode()
                val acceptLocals = impl.currentLocals()
                val acceptMaterialized = ModifierMaterializer.materialize(impl, acceptModifier)
                impl.startNode()
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                NodeUpdater.set(setMeasurePolicy, acceptPolicy, impl)
                NodeUpdater.set(setLocals, acceptLocals, impl)
                if (impl.inserting || impl.nextSlot() != acceptKeyHash) {
                    KeyHashes.update(acceptKeyHash, impl, acceptKeyHash, setKeyHash)
                }
                NodeUpdater.set(setModifier, acceptMaterialized, impl)
                // The resource template is formatted with currentState.countdown on every
                // composition, so the label shows whatever value state holds at that pass.
                val countdown = String.format(
                    UiSupport.string(impl, R.string.accept_countdown),
                    currentState.countdown
                )
                val acceptTextSize = TextUnits.sp(16)
                val acceptLineHeight = TextUnits.sp(24)
                // The text uses sheetBottom on a primaryText fill, reversing the title's colors so
                // the label stands out against the button.
                Labels.label(
                    countdown, companion, AppTheme.colors(impl).sheetBottom.value, null, acceptTextSize, 0L, null, null,
                    acceptLineHeight, 0, false, 0, 0, null, typography.strongStyle as TextStyle, impl, 24624, 48, 129000
                )
                // Closes the accept box, the row and the column
                GroupCloser.closeNodes(impl, true, true, true)
            }
        }
    }
}
