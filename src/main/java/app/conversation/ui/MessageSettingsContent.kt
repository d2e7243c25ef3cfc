/*
 * Builds the message settings dialog body by driving Compose directly. The body is a full-width
 * column that holds a title, a row pairing the stranger-message label with a toggle, and a rounded
 * OK button box. Each layout node goes through the same steps: compute its measure policy, key
 * hash, locals and materialized modifier, then start a reusable node, create it or reuse it, and
 * write its properties before its children are emitted. The view state supplies the toggle's
 * checked value, the state the cached toggle callback is built from, and the OK click handler. The
 * other variant hands the whole render to ConversationRow.ConversationScreen with the same view
 * state.
 */
package app.conversation.ui

import amen.blessed.app.R
import app.ads.MessagesSettingsDialogViewState
import app.compose.ComposeHelpers
import androidx.compose.runtime.Composer
import app.compose.ComposerEmpty
import app.compose.graphics.Shapes
import app.compose.node.NodeUpdaters
import androidx.compose.ui.text.TextStyle
import app.compose.text.style.TextAlignment
import app.compose.ui.Alignments
import app.compose.ui.ModifierCompanion
import app.compose.ui.ModifierMaterializer
import app.compose.util.KeyHashUpdates
import app.dialog2.AppComponents
import app.dialog2.AppTheme
import app.layout.Arrangements
import app.layout.BoxLayout
import app.layout.ColumnLayout
import app.layout.RowLayout
import app.material.TextComponents
import app.settings.ViewStateCallback
import app.shapes.CornerShapes
import app.ui.UiHelpers
import app.units.TextUnits
import runtime.*

/**
 * Variant 0 draws the message settings dialog body; variant 1 re-runs
 * [ConversationRow.ConversationScreen] for recomposition.
 */
class MessageSettingsContent : Function2<Composer, Int, Unit> {
    // Set by the constructor that was used: 0 from the one-argument constructor and 1 from the
    // two-argument one. invoke sends any value other than 0 down the delegation path.
    val variant: Int
    // Shared by both paths: read for the toggle and OK button in variant 0, and passed through
    // unchanged in variant 1.
    val viewModel: MessagesSettingsDialogViewState

    constructor(viewModel: MessagesSettingsDialogViewState) {
        variant = 0
        this.viewModel = viewModel
    }

    // Selects the delegation path. Only which constructor is chosen affects the variant.
    constructor(viewModel: MessagesSettingsDialogViewState, flag: Int) {
        variant = 1
        this.viewModel = viewModel
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                // Under Compose's changed-flag convention, low bits equal to 2 mean the caller
                // reports the parameters unchanged. For example, changed 2 gives false and allows
                // a skip, while changed 0 or 3 gives true and the body runs.
                val parametersChanged = (changed and 3) != 2
                // Bit 0 is the force bit, checked together with parametersChanged.
                val flags = changed and 1
                val composerImpl = composer
                // If the parameters did not change and no force was requested, the else branch
                // skips the whole group instead of emitting the nodes again.
                if (composerImpl.shouldExecute(flags, parametersChanged)) {
                    val companion = ModifierCompanion.INSTANCE

                    // Outer column
                    val columnModifier = androidx.compose.foundation.layout.u2be_2.ʾ(companion, 1.0f)
                    val columnAlignment = Alignments.columnAlignment
                    val columnPolicy = ColumnLayout.columnMeasurePolicy(
                        Arrangements.columnArrangement, columnAlignment, composerImpl, 48
                    )
                    val columnKeyHash = composerImpl.compositeKeyHash.hashCode()
                    val columnLocals = composerImpl.currentCompositionLocalMap
                    val columnMaterialized = ModifierMaterializer.materialize(composerImpl, columnModifier)
                    val nodeFactory = NodeUpdaters.nodeFactory
                    // Opens the column node, which stays open until the final end(true), so the
                    // title, row and button box all become its children.
                    composerImpl.startReusableNode()
                    // On first composition a new node is built from the factory; on recomposition
                    // the node already in the slot table is reused.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = NodeUpdaters.setMeasurePolicy
                    ComposeHelpers.setNodeProperty(setMeasurePolicy, columnPolicy, composerImpl)
                    val setLocalMap = NodeUpdaters.setLocalMap
                    ComposeHelpers.setNodeProperty(setLocalMap, columnLocals, composerImpl)
                    val setKeyHash = NodeUpdaters.setCompositeKeyHash
                    // The key hash is written only on insertion or when the remembered value
                    // differs, which avoids rewriting the node on every recomposition.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                        KeyHashUpdates.applyCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                    }
                    val setModifier = NodeUpdaters.setModifier
                    // The modifier is set last, after the policy, locals and key hash; the row and
                    // box nodes below follow the same order.
                    ComposeHelpers.setNodeProperty(setModifier, columnMaterialized, composerImpl)

                    // Title
                    val spacing = 16f
                    val titleModifier = androidx.compose.foundation.layout.u2bb_2.ٴ(companion, 0.0f, spacing, 0.0f, 10f, 5)
                    val title = UiHelpers.stringResource(composerImpl, R.string.message_settings)
                    val titleSize = TextUnits.sp(18)
                    val titleLineHeight = TextUnits.sp(26)
                    val titleColor = AppTheme.colors(composerImpl).text.color
                    // Typography is read once and reused for the title, label and button styles,
                    // while colors are fetched from the composer again at each use.
                    val typography = AppTheme.typography
                    val titleStyle = typography.emphasis as TextStyle
                    TextComponents.text(
                        title, titleModifier, titleColor, null, titleSize, 0L, null, TextAlignment(3), titleLineHeight,
                        0, false, 0, 0, null, titleStyle, composerImpl, 24624, 48, 127976
                    )

                    // Stranger-message row with switch
                    val rowModifier = androidx.compose.foundation.layout.u2bb_2.י(
                        androidx.compose.foundation.layout.u2be_2.ʿ(
                            androidx.compose.foundation.layout.u2be_2.ʾ(companion, 1.0f), 52f
                        ), spacing, 0.0f, 2
                    )
                    // The row has its own arrangement and alignment but reuses the node factory
                    // and property setters fetched for the column.
                    val rowPolicy = RowLayout.rowMeasurePolicy(
                        Arrangements.rowArrangement, Alignments.rowAlignment, composerImpl, 54
                    )
                    val rowKeyHash = composerImpl.compositeKeyHash.hashCode()
                    val rowLocals = composerImpl.currentCompositionLocalMap
                    val rowMaterialized = ModifierMaterializer.materialize(composerImpl, rowModifier)
                    // This node is nested inside the column and must be closed before the button
                    // box starts.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeHelpers.setNodeProperty(setMeasurePolicy, rowPolicy, composerImpl)
                    ComposeHelpers.setNodeProperty(setLocalMap, rowLocals, composerImpl)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                        KeyHashUpdates.applyCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                    }
                    ComposeHelpers.setNodeProperty(setModifier, rowMaterialized, composerImpl)
                    val label = UiHelpers.stringResource(composerImpl, R.string.allow_stranger_message)
                    val labelSize = TextUnits.sp(16)
                    val labelLineHeight = TextUnits.sp(24)
                    val labelColor = AppTheme.colors(composerImpl).text.color
                    val labelStyle = typography.body as TextStyle
                    TextComponents.text(
                        label, companion, labelColor, null, labelSize, 0L, null, TextAlignment(3), labelLineHeight,
                        0, false, 0, 0, null, labelStyle, composerImpl, 24624, 48, 127976
                    )
                    val viewState = viewModel
                    // Read on each execution so the toggle shows the current value held by the
                    // view state.
                    val checked = viewState.allowStrangerMessage
                    // Tells whether the view state instance differs from the one remembered at
                    // this slot.
                    val stateChanged = composerImpl.changed(viewState)
                    var onCheckedChange = composerImpl.rememberedValue()
                    // The callback is cached in the slot table and rebuilt only when the view
                    // state changed or nothing has been remembered yet (EMPTY). Recompositions
                    // with the same state therefore hand the toggle the same callback object.
                    if (stateChanged || onCheckedChange === ComposerEmpty.EMPTY) {
                        onCheckedChange = ViewStateCallback(viewState, 3)
                        composerImpl.updateRememberedValue(onCheckedChange)
                    }
                    AppComponents.ViewStateToggle(
                        companion, checked, false, 0L, 0L, onCheckedChange as (Boolean) -> Unit, composerImpl, 6, 28
                    )
                    // Closes the row node; without this, the button box would be nested inside the
                    // row instead of the column.
                    composerImpl.end(true)

                    // OK button
                    val buttonModifier = androidx.compose.foundation.u2bb_2.ʿ(
                        androidx.compose.foundation.u2bb_2.ʼ(
                            UiHelpers.clipToShape(
                                androidx.compose.foundation.layout.u2be_2.ʿ(
                                    androidx.compose.foundation.layout.u2be_2.ʾ(
                                        androidx.compose.foundation.layout.u2bb_2.ـ(companion, spacing, 32f, spacing, spacing),
                                        1.0f
                                    ), 44f
                                ),
                                CornerShapes.rounded(990)
                            ),
                            AppTheme.colors(composerImpl).button.color.value.toLong(), Shapes.DEFAULT
                        ),
                        null, viewState.onOkClick, 15
                    )
                    // A box node whose only child is the OK text.
                    val boxPolicy = BoxLayout.boxMeasurePolicy(Alignments.contentAlignment, false)
                    val boxKeyHash = composerImpl.compositeKeyHash.hashCode()
                    val boxLocals = composerImpl.currentCompositionLocalMap
                    val boxMaterialized = ModifierMaterializer.materialize(composerImpl, buttonModifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeHelpers.setNodeProperty(setMeasurePolicy, boxPolicy, composerImpl)
                    ComposeHelpers.setNodeProperty(setLocalMap, boxLocals, composerImpl)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != boxKeyHash) {
                        KeyHashUpdates.applyCompositeKeyHash(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
                    }
                    ComposeHelpers.setNodeProperty(setModifier, boxMaterialized, composerImpl)
                    val okText = UiHelpers.stringResource(composerImpl, R.string.ok)
                    val okSize = TextUnits.sp(16)
                    val okLineHeight = TextUnits.sp(16)
                    val okColor = AppTheme.colors(composerImpl).text.color
                    val okStyle = typography.emphasis as TextStyle
                    TextComponents.text(
                        okText, companion, okColor, null, okSize, 0L, null, TextAlignment(3), okLineHeight,
                        0, false, 0, 0, null, okStyle, composerImpl, 24624, 48, 127976
                    )
                    // The first end closes the button box and the second closes the outer column,
                    // balancing the three startReusableNode calls.
                    composerImpl.end(true)
                    composerImpl.end(true)
                } else {
                    // The skipped branch leaves the nodes emitted earlier in place.
                    composerImpl.skipToGroupEnd()
                }
            }
            else -> {
                // The flags come from a constant, not from the incoming changed value, so the
                // caller's change bits are not forwarded.
                val flags = ComposeHelpers.updateChangedFlags(7)
                // This path draws nothing itself; all output comes from ConversationScreen.
                ConversationRow.ConversationScreen(viewModel, composer, flags)
            }
        }
    }
}
