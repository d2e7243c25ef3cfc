/*
 * Draws a mute panel as a Compose function object whose invoke takes a Composer and an Int of
 * changed flags. In variant 0 it emits an outer box node. That box holds a rounded, colored
 * backdrop, then a centered column, then a close icon. The column shows the target's avatar,
 * nickname, a mute-time label, a flow row of options and a confirm button. Every value shown comes
 * from chatInfo. Variant 1 only forwards chatInfo to ChatPanels.mutePanel so the panel can be
 * composed again. Node starts and ends must stay paired in the order they are emitted, because the
 * composer nests children by that order.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.chat

import amen.blessed.app.R
import androidx.compose.foundation.layout.HorizontalAlignElement
import anchor.mute.AnchorMuteManagerDialogViewState as AnchorMuteManagerViewState
import anchor.mute.AnchorMuteTarget
import app.dialog2.AppTheme
import common.CommonComposables
import functions.TwoArgFunction
import graphics.Shapes
import lambdas.LambdaFactory
import layouts.Arrangements
import layouts.BoxPolicies
import layouts.ColumnPolicies
import layouts.FlowLayouts
import material.TextViews
import androidx.compose.ui.layout.MeasurePolicy
import app.balancehistory.compose.DonationDialogContent as MutePanelLambda
import node.NodeFactory
import node.NodeOps
import node.NodeSetter
import runtime.ComposeHelpers
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Composer
import runtime.currentLocalMap
import runtime.endNode
import runtime.shouldExecute
import shape.CornerShapes
import support.ComposeSupport
import androidx.compose.ui.text.TextStyle
import textstyle.TextAlignment
import app.dialog2.AppTypography as TextStyles
import ui.Alignments
import androidx.compose.ui.Alignment
import ui.Modifier2
import ui.ModifierCompanion
import ui.ModifierMaterializer
import units.TextUnits
import util.ComposeUtils
import values.UnitResult
import widgets.CommonWidgets

/**
 * The constructor used fixes which branch invoke runs, and chatInfo is the only data source for
 * both branches.
 */
class ChatHeaderContent : TwoArgFunction {
    // 0 renders the panel content, 1 restarts the panel composable
    val variant: Int
    /**
     * Mute dialog state that supplies the target's avatar and name, the selected option, and the
     * callbacks for confirm and close.
     */
    val chatInfo: AnchorMuteManagerViewState

    /**
     * The single-argument constructor gives variant 0, so invoke renders the panel content
     * directly.
     */
    constructor(chatInfo: AnchorMuteManagerViewState) {
        variant = 0
        this.chatInfo = chatInfo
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
                // When shouldExecute reports nothing to do, the else branch skips to the group
                // end, so the composer keeps what it emitted before.
                if (composerImpl.shouldExecute(changedBit, shouldRun)) {
                    val modifierCompanion: ModifierCompanion = ModifierCompanion.DEFAULT
                    val headerModifier: Modifier2 = androidx.compose.foundation.layout.u2be_2.ʾ(modifierCompanion, 1.0f)
                    val boxPolicy: MeasurePolicy = BoxPolicies.boxPolicy(Alignments.topStart, false)
                    val keyHash = composerImpl.compoundKeyHash.hashCode()
                    val localMap: CompositionLocalMap = composerImpl.currentLocalMap()
                    val materializedModifier: Modifier2 = ModifierMaterializer.materialize(composerImpl, headerModifier)
                    val nodeFactory: NodeFactory = NodeOps.nodeFactory
                    // Opens the outer box node: on insertion a new node comes from nodeFactory,
                    // otherwise the node already at this position is reused. The final endNode of
                    // this branch closes it.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy: NodeSetter = NodeOps.setMeasurePolicy
                    // The node receives its measure policy, composition locals, key hash and
                    // modifier before any child is emitted into it.
                    ComposeHelpers.setNodeValue(setMeasurePolicy, boxPolicy, composerImpl)
                    val setLocalMap: NodeSetter = NodeOps.setLocalMap
                    ComposeHelpers.setNodeValue(setLocalMap, localMap, composerImpl)
                    val setKeyHash: NodeSetter = NodeOps.setCompositeKeyHash
                    // The key hash is written on insertion, or when the check of the remembered
                    // value against keyHash fails; otherwise it is not written again.
                    if (composerImpl.inserting || !kotlin.jvm.internal.u5d9_2.ʽ(composerImpl.rememberedValue(), keyHash)) {
                        ComposeSupport.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    val setModifier: NodeSetter = NodeOps.setModifier
                    ComposeHelpers.setNodeValue(setModifier, materializedModifier, composerImpl)
                    // The backdrop and the close icon both build their modifiers from boxScope, so
                    // both must stay direct children of the outer box.
                    val boxScope: androidx.compose.foundation.layout.u2bc = androidx.compose.foundation.layout.u2bc.ʻ
                    val backgroundModifier: Modifier2 = androidx.compose.foundation.layout.u2bb_2.ٴ(
                        boxScope.ʼ(modifierCompanion), 0.0f, 31f, 0.0f, 0.0f, 13
                    )
                    // 24f is used both for the backdrop's first two corner values and for the
                    // close icon's size.
                    val sizeLarge = 24f
                    // The backdrop is an empty box with no children. It is clipped to a shape
                    // whose first two corner values are 24f and last two are 0f, and it is given
                    // the theme's panel primary color.
                    BoxPolicies.emptyBox(
                        androidx.compose.foundation.u2bb_2.ʼ(
                            ComposeUtils.clip(
                                backgroundModifier,
                                CornerShapes.rounded(sizeLarge, sizeLarge, 0.0f, 0.0f, 12)
                            ),
                            AppTheme.colors(composerImpl).panelColors.primary,
                            Shapes.rectangle
                        ),
                        composerImpl, 0
                    )
                    val columnModifier: Modifier2 = androidx.compose.foundation.layout.u2be_2.ʾ(modifierCompanion, 1.0f)
                    val centerAlignment: Alignment.Horizontal = Alignments.centerHorizontal
                    // The column stacks its children from the top and centers them horizontally.
                    val columnPolicy: MeasurePolicy =
                        ColumnPolicies.columnPolicy(Arrangements.top, centerAlignment, composerImpl, 48)
                    val columnKeyHash = composerImpl.compoundKeyHash.hashCode()
                    val columnLocalMap: CompositionLocalMap = composerImpl.currentLocalMap()
                    val columnMaterialized: Modifier2 = ModifierMaterializer.materialize(composerImpl, columnModifier)
                    // Same node sequence as the outer box. This column stays open until the
                    // endNode right after the confirm button.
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
                    ComposeHelpers.setNodeValue(setModifier, columnMaterialized, composerImpl)
                    // The avatar modifier is built from 78f and then clipped to
                    // CornerShapes.circle.
                    val avatarModifier: Modifier2 = ComposeUtils.clip(
                        androidx.compose.foundation.layout.u2be_2.ˋ(modifierCompanion, 78f),
                        CornerShapes.circle
                    )
                    val state: AnchorMuteManagerViewState = chatInfo
                    val target: AnchorMuteTarget? = state.muteTarget
                    // nickname stays empty unless both muteTarget and its userName are non-null,
                    // so the name text still renders when there is no target.
                    var nickname = ""
                    // The avatar source falls back to an empty string when muteTarget is null.
                    CommonWidgets.avatarImage(
                        avatarModifier, 0L, if (target != null) target.userAvatar else "", composerImpl, 0, 2
                    )
                    val paddingSmall = 12f
                    val paddingMedium = 16f
                    val nameModifier: Modifier2 = androidx.compose.foundation.layout.u2bb_2.ـ(
                        modifierCompanion, paddingSmall, 6f, paddingSmall, paddingMedium
                    )
                    // muteTarget is read again here instead of reusing target. Both reads come
                    // from the same state object within one invoke.
                    val currentTarget: AnchorMuteTarget? = state.muteTarget
                    if (currentTarget != null) {
                        val targetName = currentTarget.userName
                        if (targetName != null) {
                            nickname = targetName
                        }
                    }
                    val nameSize = TextUnits.sp(20)
                    val nameLineHeight = TextUnits.sp(26)
                    val nameColor = AppTheme.colors(composerImpl).textColors.primary
                    val textStyles: TextStyles = AppTheme.typography
                    val titleStyle = textStyles.titleStyle as TextStyle
                    // The nickname uses the theme's title style at 20sp with a 26sp line height,
                    // in the primary text color.
                    TextViews.text(
                        nickname, nameModifier, nameColor, null, nameSize, 0L, null, TextAlignment(3), nameLineHeight,
                        0, false, 0, 0, null, titleStyle, composerImpl, 24576, 48, 127976
                    )
                    val startAlignment: Alignment.Horizontal = Alignments.startHorizontal
                    // The label is built on HorizontalAlignElement with the start alignment,
                    // unlike the centered column children around it.
                    val labelModifier: Modifier2 = androidx.compose.foundation.layout.u2bb_2.ٴ(
                        HorizontalAlignElement(startAlignment), paddingMedium, 0.0f, 0.0f, 8f, 6
                    )
                    val muteTimeLabel = ComposeUtils.stringRes(composerImpl, R.string.mute_time)
                    val labelSize = TextUnits.sp(16)
                    val labelLineHeight = TextUnits.sp(22)
                    // The mute-time label uses the body style at 16sp with a 22sp line height.
                    TextViews.text(
                        muteTimeLabel, labelModifier, AppTheme.colors(composerImpl).textColors.primary, null, labelSize,
                        0L, null, null, labelLineHeight, 0, false, 0, 0, null, textStyles.bodyStyle as TextStyle,
                        composerImpl, 24576, 48, 129000
                    )
                    // Options go into a flow row with spacedBy gaps of 20f and 16f. Its content
                    // lambda wraps the same state object that the confirm button reads.
                    FlowLayouts.flowRow(
                        androidx.compose.foundation.layout.u2bb_2.י(modifierCompanion, paddingMedium, 0.0f, 2),
                        Arrangements.spacedBy(20f), Arrangements.spacedBy(paddingMedium), null, 0, 0,
                        LambdaFactory.composableLambda(-413788671, MutePanelLambda(state, 6), composerImpl),
                        composerImpl, 1573302, 56
                    )
                    // The first argument is true only once state.selectedOption is non-null, and
                    // state.onClickMuteTheUser is passed as the callback.
                    ChatPanels.confirmButton(state.selectedOption != null, state.onClickMuteTheUser, composerImpl, 0)
                    // Closes the column, so the close icon emitted next belongs to the outer box,
                    // not the column.
                    composerImpl.endNode(true)
                    // The close icon is 24f in size and is built from Alignments.topEnd within the
                    // box scope. Clicking it, without a ripple, calls state.dismissDialog.
                    CommonComposables.iconImage(
                        CommonComposables.noRippleClickable(
                            androidx.compose.foundation.layout.u2be_2.ˋ(
                                androidx.compose.foundation.layout.u2bb_2.ٴ(
                                    boxScope.ʻ(modifierCompanion, Alignments.topEnd), 0.0f, 47f, paddingMedium, 0.0f, 9
                                ),
                                sizeLarge
                            ),
                            state.dismissDialog
                        ),
                        R.drawable.ic_bar_close, null, null, composerImpl, 0, 28
                    )
                    // Closes the outer box opened at the top of this branch.
                    composerImpl.endNode(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                UnitResult.VALUE
            }
            else -> {
                // Variant 1 forwards the same chatInfo, with flags from
                // ComposeHelpers.updateFlags(1), to ChatPanels.mutePanel.
                val composer = o as Composer
                val changedFlags = ComposeHelpers.updateFlags(1)
                ChatPanels.mutePanel(chatInfo, composer, changedFlags)
                UnitResult.VALUE
            }
        }
    }

    /**
     * Choosing this overload gives variant 1; marker does not affect the stored fields.
     */
    constructor(chatInfo: AnchorMuteManagerViewState, marker: Int) {
        variant = 1
        this.chatInfo = chatInfo
    }
}
