/*
 * Holds up to five values and a variant number, and on invoke casts those values back to the
 * argument types of one composable call chosen by the variant. Variants 1, 2 and 4 come from their
 * typed constructors. Variants 0 and 3, and any number outside 0 to 4, come only from the general
 * constructor, and a number outside that range falls to the window branch. Variant 4 builds a
 * message action popup in place: a clickable row holding a rounded column of copy, delete and
 * optional report buttons, followed by a color indicator.
 */
package app.ui.compose

import actions.ListAction
import amen.blessed.app.R
import anchor.AnchorState
import bible.BibleAction
import app.dialog2.AppTheme
import design.DesignKit
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.foundation.lazy.LazyListState
import input.InputBars
import items.ItemAction
import keys.KeyHashes
import lambda.ComposableLambda
import layout.Arrangements
import layout.ColumnPolicies
import layout.RowPolicies
import layout.Spacers
import listing.ListScreens
import app.messagerequests.ui.ColorIndicator
import app.messagerequests.ui.IconLabelButton
import node.UiNodeSetters
import app.resources.StringResources as Strings
import runtime.ComposeHelpers
import androidx.compose.runtime.Composer
import runtime.MutableState
import runtime.RememberMarker
import runtime.currentCompositionLocalMap
import runtime.end
import runtime.shouldExecute
import shape.Shapes
import ui.Alignments
import ui.Modifier2
import ui.ModifierCompanion
import ui.ModifierFactory
import window.WindowHost
import window.WindowOptions
import window.WindowPlacement

// Composable lambdas merged into one class; variant selects which content is emitted.
@Suppress("UNCHECKED_CAST")
class MessageMenuLambda : (Composer, Int) -> Unit {

    /**
     * Selects the branch in invoke. The value slots mean different things in each branch, so a
     * constructor and the branch it targets must agree on slot order.
     */
    val variant: Int
    val firstValue: Any?
    val secondValue: Any?
    val thirdValue: Any?
    val fourthValue: Any?
    val lastFunction: Function<*>?

    constructor(
        onClick: () -> Unit,
        state: MutableState<*>,
        onCopy: () -> Unit,
        onDelete: () -> Unit,
        onReport: (() -> Unit)?
    ) {
        variant = 4
        firstValue = onClick
        secondValue = state
        thirdValue = onCopy
        fourthValue = onDelete
        lastFunction = onReport
    }

    /**
     * Stores the slots exactly as given; `changed` is not kept. Callers must place values in the
     * order the chosen branch casts them, or a cast in invoke fails.
     */
    constructor(
        firstValue: Any?,
        secondValue: Any?,
        thirdValue: Any?,
        fourthValue: Any?,
        lastFunction: Function<*>?,
        changed: Int,
        variant: Int
    ) {
        this.variant = variant
        this.firstValue = firstValue
        this.secondValue = secondValue
        this.thirdValue = thirdValue
        this.fourthValue = fourthValue
        this.lastFunction = lastFunction
    }

    constructor(
        text: String,
        inputState: TextFieldValue,
        onInput: Function1<*, *>,
        firstAction: () -> Unit,
        secondAction: () -> Unit,
        changed: Int
    ) {
        // `text` goes into secondValue and `inputState` into firstValue, matching branch 2, which
        // passes secondValue first as the String.
        variant = 2
        secondValue = text
        firstValue = inputState
        thirdValue = onInput
        fourthValue = firstAction
        lastFunction = secondAction
    }

    constructor(
        modifier: Modifier2,
        contentState: LazyListState,
        text: String,
        items: List<*>,
        itemAction: ItemAction,
        changed: Int
    ) {
        // `contentState` goes into thirdValue and `text` into secondValue, matching the slot order
        // that branch 1 casts.
        variant = 1
        firstValue = modifier
        thirdValue = contentState
        secondValue = text
        fourthValue = items
        lastFunction = itemAction
    }

    override fun invoke(composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                // Branches 0, 1 and 3 pass 1 through updateChangedFlags in place of the incoming
                // changed flags.
                TextWithActions(
                    firstValue as Modifier2,
                    secondValue as String,
                    thirdValue as String,
                    fourthValue as BibleAction,
                    lastFunction as BibleAction,
                    composer,
                    ComposeHelpers.updateChangedFlags(1)
                )
            }
            1 -> {
                com.facebook.appevents.u5d9_2.ˊ(
                    firstValue as Modifier2,
                    thirdValue as LazyListState,
                    secondValue as String,
                    fourthValue as List<*>,
                    lastFunction as ItemAction,
                    composer,
                    ComposeHelpers.updateChangedFlags(1)
                )
            }
            2 -> {
                InputBars.inputBar(
                    secondValue as String,
                    firstValue as TextFieldValue,
                    thirdValue as Function1<*, *>,
                    fourthValue as () -> Unit,
                    lastFunction as () -> Unit,
                    composer,
                    ComposeHelpers.updateChangedFlags(3079)
                )
            }
            3 -> {
                ListScreens.listPanel(
                    firstValue as List<*>,
                    secondValue as List<*>,
                    thirdValue as ListAction,
                    fourthValue as ListAction,
                    lastFunction as ListAction,
                    composer,
                    ComposeHelpers.updateChangedFlags(1)
                )
            }
            4 -> {
                val onClick = firstValue as () -> Unit
                val state = secondValue as MutableState<*>
                val onCopy = thirdValue as () -> Unit
                val onDelete = fourthValue as () -> Unit
                val onReport = lastFunction as (() -> Unit)?
                val composerImpl = composer
                // The body runs unless shouldExecute reports no change; its second argument is
                // true whenever the two low bits of `changed` are not exactly 2. When skipped,
                // skipToGroupEnd keeps what was emitted before.
                if (composerImpl.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The callback is created once, holding `state`, and stored in the composer's
                    // slot table, so later recompositions reuse the same instance.
                    var positionCallback = composerImpl.rememberedValue()
                    if (positionCallback === RememberMarker.EMPTY) {
                        positionCallback = PositionedLambda(state, 3)
                        composerImpl.updateRememberedValue(positionCallback)
                    }
                    val onPositioned = positionCallback as Function1<*, *>
                    val mod = ModifierCompanion.instance
                    // onPositioned is attached to the bare modifier first, and clickable with
                    // onClick then wraps the result.
                    val rowModifier = DesignKit.clickable(
                        androidx.compose.ui.layout.u2bb_2.ʾ(mod, onPositioned), onClick
                    )
                    val verticalAlignment = Alignments.centerVertically
                    // Row children start at the start edge and are centered vertically.
                    val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, verticalAlignment, composerImpl, 48)
                    // The key hash and locals are read before startReusableNode, so they describe
                    // this position; they are written to the node below.
                    val hashCode = composerImpl.compoundKeyHash.hashCode()
                    val localMap = composerImpl.currentCompositionLocalMap()
                    val rowMaterialized = ModifierFactory.materialize(composerImpl, rowModifier)
                    val factory = UiNodeSetters.constructor
                    // Row node
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = UiNodeSetters.setMeasurePolicy
                    ComposeHelpers.set(setMeasurePolicy, rowPolicy, composerImpl)
                    val setLocals = UiNodeSetters.setResolvedCompositionLocals
                    ComposeHelpers.set(setLocals, localMap, composerImpl)
                    val setKeyHash = UiNodeSetters.setCompositeKeyHash
                    // Written only on insert or when the remembered hash differs.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != hashCode) {
                        KeyHashes.updateKeyHash(hashCode, composerImpl, hashCode, setKeyHash)
                    }
                    val setModifier = UiNodeSetters.setModifier
                    ComposeHelpers.set(setModifier, rowMaterialized, composerImpl)
                    // The column uses the theme's popup background with a 16f rounded shape; the
                    // same background color later feeds ColorIndicator.
                    val columnModifier = androidx.compose.foundation.u2bb_2.ʼ(
                        mod, AppTheme.colors(composerImpl).popup.background, Shapes.rounded(16f)
                    )
                    // Menu items are spaced 12f apart and aligned to the start edge.
                    val columnPolicy = ColumnPolicies.columnMeasurePolicy(
                        Arrangements.spacedBy(12f), Alignments.start, composerImpl, 6
                    )
                    val columnHash = composerImpl.compoundKeyHash.hashCode()
                    val columnLocals = composerImpl.currentCompositionLocalMap()
                    val columnMaterialized = ModifierFactory.materialize(composerImpl, columnModifier)
                    // Column node holding the menu items
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeHelpers.set(setMeasurePolicy, columnPolicy, composerImpl)
                    ComposeHelpers.set(setLocals, columnLocals, composerImpl)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != columnHash) {
                        KeyHashes.updateKeyHash(columnHash, composerImpl, columnHash, setKeyHash)
                    }
                    ComposeHelpers.set(setModifier, columnMaterialized, composerImpl)
                    val spacing = 4f
                    // Spacers built with 4f open and close the column's children.
                    Spacers.spacer(composerImpl, androidx.compose.foundation.layout.u2be_2.ˑ(mod, spacing))
                    IconLabelButton(
                        R.drawable.ic_copy_message, Strings.stringResource(composerImpl, R.string.copy_), onCopy,
                        composerImpl, 0
                    )
                    IconLabelButton(
                        R.drawable.ic_delete_message, Strings.stringResource(composerImpl, R.string.delete_),
                        onDelete, composerImpl, 0
                    )
                    // The report button appears only when onReport is given. The two branches open
                    // replace groups with different keys, so toggling onReport swaps the group
                    // instead of reusing slots from the other branch.
                    if (onReport != null) {
                        composerImpl.startReplaceGroup(2044390035)
                        IconLabelButton(
                            R.drawable.ic_report_message, Strings.stringResource(composerImpl, R.string.report),
                            onReport, composerImpl, 0
                        )
                    } else {
                        composerImpl.startReplaceGroup(2041066556)
                    }
                    // end(false) closes the replace group, which is not a node.
                    composerImpl.end(false)
                    Spacers.spacer(composerImpl, androidx.compose.foundation.layout.u2be_2.ˑ(mod, spacing))
                    // Closes the column, so the ColorIndicator that follows becomes the row's
                    // second child, next to the column.
                    composerImpl.end(true)
                    ColorIndicator(AppTheme.colors(composerImpl).popup.background.value.toLong(), composerImpl, 6)
                    // Closes the row node that was opened first.
                    composerImpl.end(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            else -> {
                // Any variant outside 0 to 4 lands here, so callers of the general constructor
                // must supply a modifier, anchor state, placement, options and content lambda in
                // that order.
                WindowHost.show(
                    firstValue as Modifier2,
                    secondValue as AnchorState,
                    thirdValue as WindowPlacement,
                    fourthValue as WindowOptions,
                    lastFunction as ComposableLambda,
                    composer,
                    ComposeHelpers.updateChangedFlags(196609)
                )
            }
        }
    }
}
