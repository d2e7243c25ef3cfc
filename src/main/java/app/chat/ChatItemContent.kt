/*
 * Draws a waiting-line panel as a Compose function object taking a Composer and an Int of changed
 * flags. In variant 0 it emits an outer box holding a column. The column contains a title bar and
 * a weighted box with the user list and a bottom spacer. After the column comes a loading dialog
 * driven by viewModel. The list's content object is remembered in the composer and rebuilt only
 * when its inputs change. Variant 1 forwards both fields to ChatPanels.lineUpPanel so the panel
 * can be composed again.
 */
package app.chat

import amen.blessed.app.R
import anchor.mute.AnchorLineUpListDialogViewState as AnchorLineUpListViewState
import checks.Preconditions
import common.CommonComposables
import app.dialog2.LoadingDialogViewState
import functions.OneArgFunction
import functions.TwoArgFunction
import layouts.Arrangements
import layouts.BoxPolicies
import layouts.ColumnPolicies
import androidx.compose.foundation.layout.PaddingValues
import lineup.ListItemHandler
import androidx.compose.ui.layout.MeasurePolicy
import modifiers.WeightModifiers
import node.NodeFactory
import node.NodeOps
import node.NodeSetter
import runtime.ComposeHelpers
import androidx.compose.runtime.CompositionLocalMap
import runtime.EmptyMarker
import androidx.compose.runtime.Composer
import runtime.currentLocalMap
import runtime.endNode
import runtime.shouldExecute
import support.ComposeSupport
import ui.Alignments
import androidx.compose.ui.Alignment
import ui.Modifier2
import ui.ModifierCompanion
import ui.ModifierMaterializer
import values.UnitResult
import widgets.CommonWidgets

/**
 * The constructor used fixes which branch invoke runs, and both branches read only chatState and
 * viewModel.
 */
class ChatItemContent : TwoArgFunction {
    // 0 renders the panel content, 1 restarts the panel composable
    val variant: Int
    /**
     * Supplies the title bar's dismiss callback, the handler held in inSeatUser, and the
     * waitingUsers list.
     */
    val chatState: AnchorLineUpListViewState
    /**
     * Passed only to the loading dialog, which is emitted after the column.
     */
    val viewModel: LoadingDialogViewState

    /**
     * The three-argument overload gives variant 1; marker does not affect the stored fields.
     */
    constructor(chatState: AnchorLineUpListViewState, viewModel: LoadingDialogViewState, marker: Int) {
        variant = 1
        this.chatState = chatState
        this.viewModel = viewModel
    }

    /**
     * o must be a Composer and o1 an Int of changed flags, and any other types fail the casts with
     * ClassCastException. It always returns UnitResult.VALUE.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        return when (variant) {
            0 -> {
                val composer = o as Composer
                val intValue = o1 as Int
                // shouldRun is false only when the low two bits are exactly 2, for example for 2
                // or 6; the values 0, 1 and 3 give true.
                val shouldRun = (intValue and 3) != 2
                val changedBit = intValue and 1
                val composerImpl = composer
                // When shouldExecute reports nothing to do, the else branch skips to the group end
                // and the previous output is kept.
                if (composerImpl.shouldExecute(changedBit, shouldRun)) {
                    val modifierCompanion: ModifierCompanion = ModifierCompanion.DEFAULT
                    val panelModifier: Modifier2 = androidx.compose.foundation.layout.u2be_2.ʼ(
                        androidx.compose.foundation.layout.u2be_2.ʾ(modifierCompanion, 1.0f), 0.66f
                    )
                    val boxPolicy: MeasurePolicy = BoxPolicies.boxPolicy(Alignments.topStart, false)
                    val keyHash = composerImpl.compoundKeyHash.hashCode()
                    val localMap: CompositionLocalMap = composerImpl.currentLocalMap()
                    val materializedModifier: Modifier2 = ModifierMaterializer.materialize(composerImpl, panelModifier)
                    val nodeFactory: NodeFactory = NodeOps.nodeFactory
                    // Opens the outer box, which is created on insertion and reused otherwise. It
                    // is closed by the last endNode in this branch, after the loading dialog.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy: NodeSetter = NodeOps.setMeasurePolicy
                    ComposeHelpers.setNodeValue(setMeasurePolicy, boxPolicy, composerImpl)
                    val setLocalMap: NodeSetter = NodeOps.setLocalMap
                    ComposeHelpers.setNodeValue(setLocalMap, localMap, composerImpl)
                    val setKeyHash: NodeSetter = NodeOps.setCompositeKeyHash
                    // The key hash is written on insertion, or when the check of the remembered
                    // value against keyHash fails.
                    if (composerImpl.inserting || !kotlin.jvm.internal.u5d9_2.ʽ(composerImpl.rememberedValue(), keyHash)) {
                        ComposeSupport.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    val setModifier: NodeSetter = NodeOps.setModifier
                    ComposeHelpers.setNodeValue(setModifier, materializedModifier, composerImpl)
                    val columnFillModifier: Modifier2 = androidx.compose.foundation.layout.u2be_2.ʽ(modifierCompanion, 1.0f)
                    // Column children start at the top and align to the start edge.
                    val columnPolicy: MeasurePolicy =
                        ColumnPolicies.columnPolicy(Arrangements.top, Alignments.startHorizontal, composerImpl, 0)
                    val columnKeyHash = composerImpl.compoundKeyHash.hashCode()
                    val columnLocalMap: CompositionLocalMap = composerImpl.currentLocalMap()
                    val columnModifier: Modifier2 = ModifierMaterializer.materialize(composerImpl, columnFillModifier)
                    // Opens the column. It stays open until the second of the three closing
                    // endNode calls.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeHelpers.setNodeValue(setMeasurePolicy, columnPolicy, composerImpl)
                    ComposeHelpers.setNodeValue(setLocalMap, columnLocalMap, composerImpl)
                    if (composerImpl.inserting || !kotlin.jvm.internal.u5d9_2.ʽ(composerImpl.rememberedValue(), columnKeyHash)) {
                        ComposeSupport.applyKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                    }
                    ComposeHelpers.setNodeValue(setModifier, columnModifier, composerImpl)
                    val state: AnchorLineUpListViewState = chatState
                    // The title bar shows R.string.chat_line and receives state.onDismiss.
                    CommonWidgets.titleBar(R.string.chat_line, 0, 1, state.onDismiss, composerImpl, null)
                    val widthModifier: Modifier2 = androidx.compose.foundation.layout.u2be_2.ʾ(modifierCompanion, 1.0f)
                    // The weight is the constant 1.0f, which passes this greater-than-zero check
                    // before WeightModifiers.weighted is applied.
                    if (!(1.0f > 0.0)) {
                        Preconditions.fail("invalid weight; must be greater than zero")
                    }
                    val listBoxModifier: Modifier2 = androidx.compose.foundation.layout.u2bb_2.ٴ(
                        WeightModifiers.weighted(1.0f, widthModifier, true), 0.0f, 0.0f, 0.0f, 16f, 7
                    )
                    val listBoxPolicy: MeasurePolicy = BoxPolicies.boxPolicy(Alignments.topCenter, false)
                    val listBoxKeyHash = composerImpl.compoundKeyHash.hashCode()
                    val listBoxLocalMap: CompositionLocalMap = composerImpl.currentLocalMap()
                    val listBoxMaterialized: Modifier2 = ModifierMaterializer.materialize(composerImpl, listBoxModifier)
                    // Opens the list box. It is closed by the first of the three endNode calls,
                    // after the bottom spacer.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeHelpers.setNodeValue(setMeasurePolicy, listBoxPolicy, composerImpl)
                    ComposeHelpers.setNodeValue(setLocalMap, listBoxLocalMap, composerImpl)
                    if (composerImpl.inserting || !kotlin.jvm.internal.u5d9_2.ʽ(composerImpl.rememberedValue(), listBoxKeyHash)) {
                        ComposeSupport.applyKeyHash(listBoxKeyHash, composerImpl, listBoxKeyHash, setKeyHash)
                    }
                    ComposeHelpers.setNodeValue(setModifier, listBoxMaterialized, composerImpl)
                    // The handler comes from the field named inSeatUser and the items from
                    // waitingUsers; both feed the list content built below.
                    val itemHandler: ListItemHandler = state.inSeatUser
                    val items: List<*> = state.waitingUsers
                    val listModifier: Modifier2 = androidx.compose.foundation.layout.u2be_2.ʽ(modifierCompanion, 1.0f)
                    val centerAlignment: Alignment.Horizontal = Alignments.centerHorizontal
                    val contentPadding: PaddingValues = androidx.compose.foundation.layout.u2bb_2.ʽ(0.0f, 10f, 0.0f, 30f, 5)
                    // The non-short-circuit or makes all three changed checks run on every pass,
                    // since each one records its value in the composer. A || would skip the later
                    // checks once an earlier one returned true, and the remembered slots would
                    // shift.
                    val inputsChanged = composerImpl.changed(state) or composerImpl.changed(itemHandler) or
                        composerImpl.changedInstance(items)
                    var listContent: Any? = composerImpl.rememberedValue()
                    // EmptyMarker.VALUE means nothing is remembered yet, so the first composition
                    // always builds the content. Later passes reuse the same object until state,
                    // the handler or the items instance changes. For example, a new list with
                    // equal elements but a different instance still causes a rebuild.
                    if (inputsChanged || listContent === EmptyMarker.VALUE) {
                        listContent = LineUpListContent(itemHandler, items, state, 19)
                        composerImpl.updateRememberedValue(listContent)
                    }
                    // listContent is passed on as a OneArgFunction, together with contentPadding
                    // built from 10f and 30f and the centered horizontal alignment.
                    android.support.v4.media.session.u2bc.ʿ(
                        listModifier, null, contentPadding, false, null, centerAlignment, null,
                        false, null, listContent as OneArgFunction, composerImpl, 196998, 474
                    )
                    // The spacer follows the list inside the same list box.
                    CommonWidgets.bottomSpacer(6, 1, composerImpl, null)
                    // This endNode closes the list box, and the next one closes the column.
                    composerImpl.endNode(true)
                    composerImpl.endNode(true)
                    // Emitted after the column closes, so the loading dialog is a child of the
                    // outer box and comes after the column in child order.
                    CommonComposables.loadingDialog(null, viewModel, composerImpl, 0, 1)
                    composerImpl.endNode(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                UnitResult.VALUE
            }
            else -> {
                // Variant 1 forwards chatState and viewModel, with flags from
                // ComposeHelpers.updateFlags(1), to ChatPanels.lineUpPanel.
                val composer = o as Composer
                val changedFlags = ComposeHelpers.updateFlags(1)
                ChatPanels.lineUpPanel(chatState, viewModel, composer, changedFlags)
                UnitResult.VALUE
            }
        }
    }

    /**
     * The two-argument overload, with viewModel first, gives variant 0, so invoke renders the
     * content directly.
     */
    constructor(viewModel: LoadingDialogViewState, chatState: AnchorLineUpListViewState) {
        variant = 0
        this.viewModel = viewModel
        this.chatState = chatState
    }
}
