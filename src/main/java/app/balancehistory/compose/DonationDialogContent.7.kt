@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.balancehistory.compose

import amen.blessed.app.R
import androidx.compose.foundation.layout.HorizontalAlignElement
import actions.IndexedAction
import animation.ComposeGroups
import animation.VisibilityAnimScope
import app.syvetia.detail.SyveTiaDetailKt
import app.syvetia.state.SyveTiaDetail
import app.syvetia.state.SyveTiaDetailViewModel
import app.syvetia.state.SyveTiaFailedState
import app.syvetia.state.SyveTiaHeader
import app.syvetia.state.SyveTiaLoading
import app.syvetia.state.SyveTiaViewState
import decor.BorderModifiers
import dialogs.DialogHosts
import effects.ModifierEffects
import errors.ComposeErrors
import feedback.ExitDialogState
import feedback.FeedbackInputState
import fields.InnerFieldHost
import functions.Lambda0
import functions.Lambda2
import functions.Lambda3
import graphics.BasicShapes
import graphics.ScaleModes
import helpers.ComposeHelpers
import layouts.Arrangements
import layouts.BoxLayout
import layouts.ColumnLayout
import layouts.ColumnWeight
import layouts.InnerPadding
import layouts.InsetsPadding
import media.PlaybackHandle
import menu.MenuScreenModel
import nodes.NodeOps
import panels.PanelViews
import results.UnitResult
import room.RoomScreenHost
import roominfo.NoticeEntry
import roominfo.RoomHeaderInfo
import roominfo.RoomSeatLayout
import roominfo.RuleEntry
import roominfo.TopicEntry
import roomui.RoomWidgets
import runtime.NodeUpdater
import runtime.ObservableState
import runtime.RememberSentinel
import runtime.UiComposer
import runtime.UiComposerImpl
import seats.SeatPanels
import shapes.ShapeFactory
import sheet.SheetState
import strings.StringChecks
import textlayout.TextAlignValue
import textstyle.TextStyleSpec
import textui.TextViews
import theme.AppTheme
import theme.CommonViews
import uicore.AlignmentPresets
import uicore.BaseModifier
import uicore.ModifierMaterializer
import uiutil.ComposeUtils
import units.TextUnits
import visual.ImageViews
import lantaren.DurationPicker
import lantaren.RoomDuration
import lantaren.SectionHeader
import lantaren.LantaRenScreenModel
import runtime.changedInt
import runtime.compoundKey
import runtime.currentLocals
import runtime.endGroup
import runtime.shouldRun
import runtime.updateRemembered

/**
 * Composable lambda taking three arguments; [lambdaId] selects which screen content is emitted
 * and [captured] holds the state that content reads.
 */
class DonationDialogContent(@JvmField val captured: Any?, @JvmField val lambdaId: Int) : Lambda3 {

    /**
     * Dispatches on lambdaId and casts captured, receiver and flagsValue to the types that branch
     * expects, so a lambdaId paired with the wrong captured value fails with a ClassCastException.
     * Branches 0 and 10 fall through to the shared return at the end; every other branch returns
     * its own UnitResult.VALUE.
     */
    override fun invoke(receiver: Any?, composerValue: Any?, flagsValue: Any?): Any? {
        when (lambdaId) {
            0 -> {
                // This branch has no skip check. It always emits its nodes and then falls through
                // to the shared return.
                val menuModel = captured as MenuScreenModel
                val scope = receiver as VisibilityAnimScope
                val composer = composerValue as UiComposer
                val root = BaseModifier.EMPTY
                val fillModifier = androidx.compose.foundation.layout.u2be_2.ʽ(root, 1.0f)
                // This 8 is shared by the padding below and the rounded corners of both the shadow
                // box and the menu, so changing it alters all three.
                val space8 = 8f
                val paddedModifier = androidx.compose.foundation.layout.u2bb_2.ٴ(fillModifier, 0.0f, 40f, space8, 0.0f, 9)
                val outerPolicy = BoxLayout.boxPolicy(AlignmentPresets.topEnd, false)
                val composerImpl = composer as UiComposerImpl
                val outerHash = composerImpl.compoundKey.hashCode()
                val outerLocals = composerImpl.currentLocals()
                val outerModifier = ModifierMaterializer.materialize(composer, paddedModifier)
                val nodeFactory = NodeOps.factory
                // A node is created only while the composer is inserting. On recomposition the
                // node already at this position is reused, so the number and order of startNode
                // calls must stay the same from one pass to the next.
                composerImpl.startNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                val setPolicy = NodeOps.setPolicy
                NodeUpdater.set(setPolicy, outerPolicy, composer)
                val setLocals = NodeOps.setLocals
                NodeUpdater.set(setLocals, outerLocals, composer)
                val setHash = NodeOps.setHash
                // The compound hash is written on first insertion, or when it differs from the
                // value held in the slot. Otherwise the node is left untouched.
                if (composerImpl.inserting || composerImpl.rememberedValue() != outerHash) {
                    ComposeHelpers.applyCompoundHash(outerHash, composerImpl, outerHash, setHash)
                }
                val setModifier = NodeOps.setModifier
                NodeUpdater.set(setModifier, outerModifier, composer)
                val shadowModifier = ComposeUtils.clipTo(
                    ModifierEffects.shadow(root, 16f, null, 0L, 0L, 30),
                    ShapeFactory.rounded(space8)
                )
                val shadowPolicy = BoxLayout.boxPolicy(AlignmentPresets.topStart, false)
                val shadowHash = composerImpl.compoundKey.hashCode()
                val shadowLocals = composerImpl.currentLocals()
                val shadowMaterialized = ModifierMaterializer.materialize(composer, shadowModifier)
                composerImpl.startNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                NodeUpdater.set(setPolicy, shadowPolicy, composer)
                NodeUpdater.set(setLocals, shadowLocals, composer)
                if (composerImpl.inserting || composerImpl.rememberedValue() != shadowHash) {
                    ComposeHelpers.applyCompoundHash(shadowHash, composerImpl, shadowHash, setHash)
                }
                NodeUpdater.set(setModifier, shadowMaterialized, composer)
                val menuModifier = androidx.compose.foundation.u2bb_2.ʼ(
                    androidx.compose.foundation.layout.u2be_2.ˑ(
                        VisibilityAnimScope.animateIn(
                            scope,
                            root,
                            androidx.compose.animation.u2bd_2.ʿ(null, 3)
                                .ʻ(androidx.compose.animation.u2bd_2.ʽ(null, 15)),
                            androidx.compose.animation.u2bd_2.ˋ(null, 15)
                                .ʻ(androidx.compose.animation.u2bd_2.ˆ(null, 3)),
                            4
                        ),
                        176f
                    ),
                    AppTheme.colors(composer).menuBackground.argb,
                    ShapeFactory.rounded(space8)
                )
                val columnPolicy = ColumnLayout.columnPolicy(Arrangements.top, AlignmentPresets.start, composer, 0)
                val columnHash = composerImpl.compoundKey.hashCode()
                val columnLocals = composerImpl.currentLocals()
                val columnModifier = ModifierMaterializer.materialize(composer, menuModifier)
                composerImpl.startNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                NodeUpdater.set(setPolicy, columnPolicy, composer)
                NodeUpdater.set(setLocals, columnLocals, composer)
                if (composerImpl.inserting || composerImpl.rememberedValue() != columnHash) {
                    ComposeHelpers.applyCompoundHash(columnHash, composerImpl, columnHash, setHash)
                }
                NodeUpdater.set(setModifier, columnModifier, composer)
                val rowModifier = androidx.compose.foundation.layout.u2be_2.ʾ(root, 1.0f)
                val feedbackText = ComposeUtils.stringOf(composer, R.string.feedback_en)
                // The click callback is kept in the slot table. It is rebuilt only when menuModel
                // changes or nothing has been stored yet, so the row does not get a new lambda on
                // every pass.
                val feedbackChanged = composerImpl.changed(menuModel)
                var onFeedback = composerImpl.rememberedValue()
                val empty = RememberSentinel.EMPTY
                if (feedbackChanged || onFeedback === empty) {
                    // Feedback uses index 0 of MenuItemAction and the FAQ row uses index 1. The
                    // index is the only thing that tells the two callbacks apart.
                    onFeedback = MenuItemAction(menuModel, 0)
                    composerImpl.updateRemembered(onFeedback)
                }
                MenuRows.row(R.drawable.ic_feedback_nor, 6, onFeedback as Lambda0, feedbackText, composer, rowModifier)
                CommonViews.divider(
                    0.0f, 6, 6, 0L, composer,
                    androidx.compose.foundation.layout.u2be_2.ʾ(
                        androidx.compose.foundation.layout.u2bb_2.י(root, 12f, 0.0f, 2),
                        1.0f
                    )
                )
                val faqText = ComposeUtils.stringOf(composer, R.string.faqs)
                // The FAQ row uses its own changed check and remembered slot, read after the
                // feedback ones. Both are consumed in the same order on every pass.
                val faqChanged = composerImpl.changed(menuModel)
                var onFaq = composerImpl.rememberedValue()
                if (faqChanged || onFaq === empty) {
                    onFaq = MenuItemAction(menuModel, 1)
                    composerImpl.updateRemembered(onFaq)
                }
                MenuRows.row(R.drawable.ic_about_question, 6, onFaq as Lambda0, faqText, composer, root)
                // Three nodes are opened above (outer box, shadow box, menu column) and none is
                // closed earlier in this branch, so this call has to end all three. Adding or
                // removing a node above changes how many must be closed.
                ComposeGroups.closeGroups(composerImpl, true, true, true)
            }
            1 -> {
                val host = captured as RoomScreenHost
                val composer = composerValue as UiComposer
                val flags = flagsValue as Int
                // The body runs unless the masked flags are exactly 16, meaning bit 4 is set and
                // bit 0 is clear. Example: 16 gives false and the group may be skipped; 17 or 0
                // give true.
                val changed = (flags and 0x11) != 16
                val forceBit = flags and 1
                val composerImpl = composer as UiComposerImpl
                // shouldRun gets both the force bit and the changed test. When it returns false
                // the whole group is skipped and the content emitted on the last pass stays.
                if (composerImpl.shouldRun(forceBit, changed)) {
                    SeatPanels.render(
                        host.pageState().seats,
                        host.pageState().members,
                        host.pageState().actions,
                        composerImpl,
                        0
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return UnitResult.VALUE
            }
            2 -> {
                val roomModel = captured as LantaRenScreenModel
                val composer = composerValue as UiComposer
                val flags = flagsValue as Int
                val changed = (flags and 0x11) != 16
                val forceBit = flags and 1
                val composerImpl = composer as UiComposerImpl
                if (composerImpl.shouldRun(forceBit, changed)) {
                    // The header and layout values are read from their observable states and may
                    // be null. They are passed on as nullable.
                    PanelViews.lantaRenPanel(
                        (roomModel.headerState as ObservableState<*>).value as RoomHeaderInfo?,
                        roomModel.roomConfig,
                        roomModel.seatList(),
                        roomModel.speakerList(),
                        (roomModel.layoutState as ObservableState<*>).value as RoomSeatLayout?,
                        roomModel.panelActions(),
                        composerImpl,
                        0
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return UnitResult.VALUE
            }
            3 -> {
                val entry = captured as TopicEntry
                val composer = composerValue as UiComposer
                val flags = flagsValue as Int
                val changed = (flags and 0x11) != 16
                val forceBit = flags and 1
                val composerImpl = composer as UiComposerImpl
                if (composerImpl.shouldRun(forceBit, changed)) {
                    val title = entry.title
                    val fontSize = TextUnits.sp(16)
                    val lineHeight = TextUnits.sp(18)
                    val textColor = AppTheme.colors(composerImpl).textPrimary.argb
                    val style = AppTheme.typography.regular as TextStyleSpec
                    val align = TextAlignValue(5)
                    TextViews.text(
                        title, BaseModifier.EMPTY, textColor, null, fontSize, 0L, null, align, lineHeight, 2, false, 1, 0, null,
                        style, composerImpl, 24624, 25008, 107496
                    )
                    val subtitle = entry.subtitle
                    // The subtitle is drawn only when it is non-null and not blank. A blank
                    // subtitle gets the empty group.
                    if (subtitle != null && !StringChecks.isBlank(subtitle)) {
                        // Both branches open a replace group with a different key and share the
                        // endGroup below, so the slot table can tell the two layouts apart when
                        // the subtitle appears or disappears.
                        composerImpl.startReplaceGroup(749056170)
                        RoomWidgets.subtitleText(subtitle, composerImpl, 0)
                    } else {
                        composerImpl.startReplaceGroup(738766278)
                    }
                    composerImpl.endGroup(false)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return UnitResult.VALUE
            }
            4 -> {
                val header = captured as SectionHeader
                val composer = composerValue as UiComposer
                val flags = flagsValue as Int
                val changed = (flags and 0x11) != 16
                val forceBit = flags and 1
                val composerImpl = composer as UiComposerImpl
                if (composerImpl.shouldRun(forceBit, changed)) {
                    RoomWidgets.headerItem(header.title, header.subtitle, composerImpl, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return UnitResult.VALUE
            }
            5 -> {
                val entry = captured as NoticeEntry
                val composer = composerValue as UiComposer
                val flags = flagsValue as Int
                val changed = (flags and 0x11) != 16
                val forceBit = flags and 1
                val composerImpl = composer as UiComposerImpl
                if (composerImpl.shouldRun(forceBit, changed)) {
                    val title = entry.title
                    val fontSize = TextUnits.sp(16)
                    val lineHeight = TextUnits.sp(18)
                    val textColor = AppTheme.colors(composerImpl).textPrimary.argb
                    val style = AppTheme.typography.regular as TextStyleSpec
                    val align = TextAlignValue(5)
                    TextViews.text(
                        title, BaseModifier.EMPTY, textColor, null, fontSize, 0L, null, align, lineHeight, 2, false, 1, 0, null,
                        style, composerImpl, 24624, 25008, 107496
                    )
                    val subtitle = entry.subtitle
                    // Same rule as for topic entries: a null or blank subtitle takes the
                    // empty-group branch.
                    if (subtitle != null && !StringChecks.isBlank(subtitle)) {
                        composerImpl.startReplaceGroup(-347722409)
                        RoomWidgets.subtitleText(subtitle, composerImpl, 0)
                    } else {
                        composerImpl.startReplaceGroup(-360990285)
                    }
                    composerImpl.endGroup(false)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return UnitResult.VALUE
            }
            6 -> {
                val picker = captured as DurationPicker
                val composer = composerValue as UiComposer
                val flags = flagsValue as Int
                val changed = (flags and 0x11) != 16
                val forceBit = flags and 1
                val composerImpl = composer as UiComposerImpl
                if (composerImpl.shouldRun(forceBit, changed)) {
                    for (option in picker.options as List<RoomDuration>) {
                        val ordinal = option.ordinal
                        val groupKey: Int
                        val labelRes: Int
                        // Options are matched by ordinal: 0 is fifteen minutes, 1 an hour, 2 two
                        // hours and 3 until the room closes. Any other ordinal throws, so a new
                        // RoomDuration value needs its own branch here.
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    if (ordinal != 3) {
                                        throw ComposeErrors.noBranch(composerImpl, 1523634673, false)
                                    }
                                    groupKey = -11416505
                                    labelRes = R.string.till_the_room_closes_uppercase
                                } else {
                                    groupKey = -11586788
                                    labelRes = R.string.two_hours
                                }
                            } else {
                                groupKey = -11745570
                                labelRes = R.string.an_hour
                            }
                        } else {
                            groupKey = -11909994
                            labelRes = R.string.fifteen_minutes
                        }
                        val label = ComposeHelpers.groupedString(composerImpl, groupKey, labelRes, composerImpl, false)
                        // Selection is decided by reference identity with picker.selected, not by
                        // equals.
                        val selected = option === picker.selected
                        // The select callback is rebuilt when the picker or this option's ordinal
                        // changes. Remembered slots are consumed once per option in list order, so
                        // reordering the options changes which slot each option reads.
                        val optionChanged = composerImpl.changed(picker) or composerImpl.changedInt(option.ordinal)
                        var onSelect = composerImpl.rememberedValue()
                        if (optionChanged || onSelect === RememberSentinel.EMPTY) {
                            onSelect = DurationSelectAction(3, picker, option)
                            composerImpl.updateRemembered(onSelect)
                        }
                        RoomWidgets.optionChip(0, onSelect as Lambda0, label, composerImpl, selected)
                    }
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return UnitResult.VALUE
            }
            7 -> {
                val entry = captured as RuleEntry
                val composer = composerValue as UiComposer
                val flags = flagsValue as Int
                val changed = (flags and 0x11) != 16
                val forceBit = flags and 1
                val composerImpl = composer as UiComposerImpl
                if (composerImpl.shouldRun(forceBit, changed)) {
                    val title = entry.title
                    // Rule entries use 14 sp text with a 16 sp line height. Topic and notice
                    // entries use 16 and 18.
                    val fontSize = TextUnits.sp(14)
                    val lineHeight = TextUnits.sp(16)
                    val textColor = AppTheme.colors(composerImpl).textPrimary.argb
                    val style = AppTheme.typography.regular as TextStyleSpec
                    val align = TextAlignValue(5)
                    TextViews.text(
                        title, BaseModifier.EMPTY, textColor, null, fontSize, 0L, null, align, lineHeight, 2, false, 1, 0, null,
                        style, composerImpl, 24624, 25008, 107496
                    )
                    val subtitle = entry.subtitle
                    // Same subtitle rule. The group keys differ from the other entry types so each
                    // lambda keeps its own groups.
                    if (subtitle != null && !StringChecks.isBlank(subtitle)) {
                        composerImpl.startReplaceGroup(1807841826)
                        RoomWidgets.subtitleText(subtitle, composerImpl, 0)
                    } else {
                        composerImpl.startReplaceGroup(1800250174)
                    }
                    composerImpl.endGroup(false)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return UnitResult.VALUE
            }
            8 -> {
                val onRetry = captured as kotlin.jvm.internal.u2ce_2
                val composer = composerValue as UiComposer
                val flags = flagsValue as Int
                val changed = (flags and 0x11) != 16
                val forceBit = flags and 1
                val composerImpl = composer as UiComposerImpl
                if (composerImpl.shouldRun(forceBit, changed)) {
                    val root = BaseModifier.EMPTY
                    val rowModifier = androidx.compose.foundation.layout.u2be_2.ʿ(
                        androidx.compose.foundation.layout.u2be_2.ʾ(root, 1.0f),
                        60f
                    )
                    val center = AlignmentPresets.center
                    val outerPolicy = BoxLayout.boxPolicy(center, false)
                    val outerHash = composerImpl.compoundKey.hashCode()
                    val outerLocals = composerImpl.currentLocals()
                    val outerModifier = ModifierMaterializer.materialize(composerImpl, rowModifier)
                    val nodeFactory = NodeOps.factory
                    composerImpl.startNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    val setPolicy = NodeOps.setPolicy
                    NodeUpdater.set(setPolicy, outerPolicy, composerImpl)
                    val setLocals = NodeOps.setLocals
                    NodeUpdater.set(setLocals, outerLocals, composerImpl)
                    val setHash = NodeOps.setHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != outerHash) {
                        ComposeHelpers.applyCompoundHash(outerHash, composerImpl, outerHash, setHash)
                    }
                    val setModifier = NodeOps.setModifier
                    NodeUpdater.set(setModifier, outerModifier, composerImpl)
                    val buttonSize = androidx.compose.foundation.layout.u2be_2.ˎ(root, 146f, 44f)
                    val radius22 = 22f
                    val buttonModifier = androidx.compose.foundation.u2bb_2.ʿ(
                        BorderModifiers.border(
                            androidx.compose.foundation.u2bb_2.ʼ(
                                ComposeUtils.clipTo(buttonSize, ShapeFactory.rounded(radius22)),
                                AppTheme.colors(composerImpl).surface.argb,
                                BasicShapes.rectangle
                            ),
                            2f,
                            AppTheme.colors(composerImpl).border.argb,
                            ShapeFactory.rounded(radius22)
                        ),
                        null,
                        onRetry as Lambda0,
                        15
                    )
                    val buttonPolicy = BoxLayout.boxPolicy(center, false)
                    val buttonHash = composerImpl.compoundKey.hashCode()
                    val buttonLocals = composerImpl.currentLocals()
                    val buttonMaterialized = ModifierMaterializer.materialize(composerImpl, buttonModifier)
                    composerImpl.startNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    NodeUpdater.set(setPolicy, buttonPolicy, composerImpl)
                    NodeUpdater.set(setLocals, buttonLocals, composerImpl)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != buttonHash) {
                        ComposeHelpers.applyCompoundHash(buttonHash, composerImpl, buttonHash, setHash)
                    }
                    NodeUpdater.set(setModifier, buttonMaterialized, composerImpl)
                    val retryText = ComposeUtils.stringOf(composerImpl, R.string.retry)
                    val fontSize = TextUnits.sp(16)
                    val textColor = AppTheme.colors(composerImpl).textAccent.argb
                    val style = AppTheme.typography.bold as TextStyleSpec
                    TextViews.text(
                        retryText, root, textColor, null, fontSize, 0L, null, TextAlignValue(3), 0L, 0, false, 0, 0, null,
                        style, composerImpl, 24624, 0, 130024
                    )
                    // Closes the button box and then the outer box, in the reverse of the order
                    // they were opened.
                    composerImpl.endGroup(true)
                    composerImpl.endGroup(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return UnitResult.VALUE
            }
            9 -> {
                val inputState = captured as FeedbackInputState
                val innerTextField = receiver as Lambda2
                val composer = composerValue as UiComposer
                var flags = flagsValue as Int
                // As in the fallback branch, a missing changed state for innerTextField (bits 1
                // and 2 both clear) is filled in here: 4 when the instance changed, 2 when it did
                // not.
                if ((flags and 6) == 0) {
                    flags = flags or (if ((composer as UiComposerImpl).changedInstance(innerTextField)) 4 else 2)
                }
                // Same test as the other branches, widened to bits 0, 1 and 4. Example: 16 with an
                // unchanged field gives 18 and may skip; 16 with a changed field gives 20, which
                // masks to 16 and runs.
                val changed = (flags and 0x13) != 18
                val forceBit = flags and 1
                val composerImpl = composer as UiComposerImpl
                if (composerImpl.shouldRun(forceBit, changed)) {
                    val root = BaseModifier.EMPTY
                    val borderModifier = BorderModifiers.border(
                        androidx.compose.foundation.layout.u2be_2.ʾ(root, 1.0f),
                        1f,
                        AppTheme.colors(composerImpl).outline.argb,
                        ShapeFactory.rounded(16f)
                    )
                    val columnPolicy = ColumnLayout.columnPolicy(Arrangements.top, AlignmentPresets.start, composerImpl, 0)
                    val columnHash = composerImpl.compoundKey.hashCode()
                    val columnLocals = composerImpl.currentLocals()
                    val columnModifier = ModifierMaterializer.materialize(composerImpl, borderModifier)
                    val nodeFactory = NodeOps.factory
                    composerImpl.startNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    val setPolicy = NodeOps.setPolicy
                    NodeUpdater.set(setPolicy, columnPolicy, composerImpl)
                    val setLocals = NodeOps.setLocals
                    NodeUpdater.set(setLocals, columnLocals, composerImpl)
                    val setHash = NodeOps.setHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != columnHash) {
                        ComposeHelpers.applyCompoundHash(columnHash, composerImpl, columnHash, setHash)
                    }
                    val setModifier = NodeOps.setModifier
                    NodeUpdater.set(setModifier, columnModifier, composerImpl)
                    val weightedModifier = ColumnWeight.weight(root, 1.0f)
                    val space12 = 12f
                    val fieldModifier = androidx.compose.foundation.layout.u2bb_2.ˏ(weightedModifier, space12)
                    val fieldPolicy = BoxLayout.boxPolicy(AlignmentPresets.topStart, false)
                    val fieldHash = composerImpl.compoundKey.hashCode()
                    val fieldLocals = composerImpl.currentLocals()
                    val fieldMaterialized = ModifierMaterializer.materialize(composerImpl, fieldModifier)
                    composerImpl.startNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    NodeUpdater.set(setPolicy, fieldPolicy, composerImpl)
                    NodeUpdater.set(setLocals, fieldLocals, composerImpl)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != fieldHash) {
                        ComposeHelpers.applyCompoundHash(fieldHash, composerImpl, fieldHash, setHash)
                    }
                    NodeUpdater.set(setModifier, fieldMaterialized, composerImpl)
                    // Placeholder is shown only while the input is empty.
                    if (inputState.text.length == 0) {
                        composerImpl.startReplaceGroup(-1175583423)
                        val placeholder = ComposeUtils.stringOf(
                            composerImpl,
                            R.string.please_leave_your_thoughts_on_how_we_can_improve_our_service_optional
                        )
                        val fontSize = TextUnits.sp(16)
                        val lineHeight = TextUnits.sp(22)
                        val textColor = AppTheme.colors(composerImpl).textSecondary.argb
                        val style = AppTheme.typography.regular as TextStyleSpec
                        TextViews.text(
                            placeholder, root, textColor, null, fontSize, 0L, null, TextAlignValue(5), lineHeight, 0, false, 0, 0,
                            null, style, composerImpl, 24624, 48, 127976
                        )
                    } else {
                        // The empty group keeps the group structure the same as in the placeholder
                        // branch.
                        composerImpl.startReplaceGroup(-1181176784)
                    }
                    composerImpl.endGroup(false)
                    // Only bits 1 to 3 (mask 0xe) are passed on, which carry the changed state
                    // worked out for innerTextField above.
                    InnerFieldHost.render(flags and 0xe, innerTextField, composerImpl, true)
                    val end = AlignmentPresets.end
                    val counterModifier = androidx.compose.foundation.layout.u2bb_2.ٴ(
                        HorizontalAlignElement(end),
                        0.0f, 0.0f, space12, space12, 3
                    )
                    val counterText = inputState.counterText
                    val fontSize = TextUnits.sp(12)
                    val lineHeight = TextUnits.sp(14)
                    val textColor = AppTheme.colors(composerImpl).textHint.argb
                    val style = AppTheme.typography.regular as TextStyleSpec
                    TextViews.text(
                        counterText, counterModifier, textColor, null, fontSize, 0L, null, TextAlignValue(6), lineHeight, 0, false, 0, 0,
                        null, style, composerImpl, 24576, 48, 127976
                    )
                    composerImpl.endGroup(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return UnitResult.VALUE
            }
            10 -> {
                // Like branch 0, this branch always composes and does not consult the flags.
                val dialog = captured as ExitDialogState
                val composer = composerValue as UiComposer
                val visible = dialog.visible
                val onDismiss = dialog.onDismiss
                // The back handler is active only while the dialog is visible. It calls the same
                // onDismiss as the scrim and the close icon, so all three dismiss paths act alike.
                ModifierEffects.backHandler(visible, onDismiss, composer, 0)
                val root = BaseModifier.EMPTY
                val fillModifier = androidx.compose.foundation.layout.u2be_2.ʽ(root, 1.0f)
                val scrimColor = AppTheme.colors(composer).scrim.argb
                val rectangle = BasicShapes.rectangle
                // A click anywhere on the full-size scrim dismisses the dialog. The panel below
                // swallows its own clicks, so only taps outside it reach this handler.
                val scrimModifier = CommonViews.noRippleClick(
                    androidx.compose.foundation.u2bb_2.ʼ(fillModifier, scrimColor, rectangle),
                    onDismiss
                )
                val outerPolicy = BoxLayout.boxPolicy(AlignmentPresets.topStart, false)
                val composerImpl = composer as UiComposerImpl
                val outerHash = composerImpl.compoundKey.hashCode()
                val outerLocals = composerImpl.currentLocals()
                val outerModifier = ModifierMaterializer.materialize(composer, scrimModifier)
                val nodeFactory = NodeOps.factory
                composerImpl.startNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                val setPolicy = NodeOps.setPolicy
                NodeUpdater.set(setPolicy, outerPolicy, composer)
                val setLocals = NodeOps.setLocals
                NodeUpdater.set(setLocals, outerLocals, composer)
                val setHash = NodeOps.setHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != outerHash) {
                    ComposeHelpers.applyCompoundHash(outerHash, composerImpl, outerHash, setHash)
                }
                val setModifier = NodeOps.setModifier
                NodeUpdater.set(setModifier, outerModifier, composer)
                val center = AlignmentPresets.center
                val cardModifier = androidx.compose.foundation.layout.u2be_2.ʾ(
                    androidx.compose.foundation.layout.u2bc.ʻ.ʻ(root, center),
                    1.0f
                )
                val space24 = 24f
                val cardPadded = androidx.compose.foundation.layout.u2bb_2.י(cardModifier, space24, 0.0f, 2)
                val centerHorizontally = AlignmentPresets.centerHorizontally
                val top = Arrangements.top
                val cardPolicy = ColumnLayout.columnPolicy(top, centerHorizontally, composer, 48)
                val cardHash = composerImpl.compoundKey.hashCode()
                val cardLocals = composerImpl.currentLocals()
                val cardMaterialized = ModifierMaterializer.materialize(composer, cardPadded)
                composerImpl.startNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                NodeUpdater.set(setPolicy, cardPolicy, composer)
                NodeUpdater.set(setLocals, cardLocals, composer)
                if (composerImpl.inserting || composerImpl.rememberedValue() != cardHash) {
                    ComposeHelpers.applyCompoundHash(cardHash, composerImpl, cardHash, setHash)
                }
                NodeUpdater.set(setModifier, cardMaterialized, composer)
                val panelWidth = androidx.compose.foundation.layout.u2be_2.ʾ(root, 1.0f)
                val space12 = 12f
                val panelBackground = androidx.compose.foundation.u2bb_2.ʼ(
                    ComposeUtils.clipTo(panelWidth, ShapeFactory.rounded(space12)),
                    AppTheme.colors(composer).surface.argb,
                    rectangle
                )
                // Consumes clicks on the panel so they do not reach the dismissing scrim.
                var swallowClick = composerImpl.rememberedValue()
                // Built once and never rebuilt, because nothing it depends on is checked for
                // change.
                if (swallowClick === RememberSentinel.EMPTY) {
                    swallowClick = IndexedAction(27)
                    composerImpl.updateRemembered(swallowClick)
                }
                val panelModifier = CommonViews.noRippleClick(panelBackground, swallowClick as Lambda0)
                val panelPolicy = ColumnLayout.columnPolicy(top, centerHorizontally, composer, 48)
                val panelHash = composerImpl.compoundKey.hashCode()
                val panelLocals = composerImpl.currentLocals()
                val panelMaterialized = ModifierMaterializer.materialize(composer, panelModifier)
                composerImpl.startNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                NodeUpdater.set(setPolicy, panelPolicy, composer)
                NodeUpdater.set(setLocals, panelLocals, composer)
                if (composerImpl.inserting || composerImpl.rememberedValue() != panelHash) {
                    ComposeHelpers.applyCompoundHash(panelHash, composerImpl, panelHash, setHash)
                }
                NodeUpdater.set(setModifier, panelMaterialized, composer)
                ImageViews.remoteImage(
                    ComposeUtils.clipTo(
                        androidx.compose.foundation.layout.u2be_2.ˋ(
                            androidx.compose.foundation.layout.u2bb_2.ٴ(root, 0.0f, space24, 0.0f, 0.0f, 13),
                            70f
                        ),
                        ShapeFactory.circle
                    ),
                    0L,
                    dialog.imageUrl,
                    composer,
                    0,
                    2
                )
                val space16 = 16f
                val titleModifier = androidx.compose.foundation.layout.u2bb_2.ٴ(root, space16, 4f, space16, 0.0f, 8)
                val title = dialog.title
                val titleSize = TextUnits.sp(18)
                val titleLineHeight = TextUnits.sp(24)
                val titleColor = AppTheme.colors(composer).textPrimary.argb
                val typography = AppTheme.typography
                val boldStyle = typography.bold as TextStyleSpec
                TextViews.text(
                    title, titleModifier, titleColor, null, titleSize, 0L, null, TextAlignValue(3), titleLineHeight, 0, false, 0, 0, null,
                    boldStyle, composer, 24624, 48, 127976
                )
                val messageModifier = androidx.compose.foundation.layout.u2bb_2.ˑ(root, space12, space24)
                val message = dialog.message
                val messageSize = TextUnits.sp(16)
                val messageLineHeight = TextUnits.sp(24)
                val messageColor = AppTheme.colors(composer).textPrimary.argb
                val regularStyle = typography.regular as TextStyleSpec
                TextViews.text(
                    message, messageModifier, messageColor, null, messageSize, 0L, null, TextAlignValue(3), messageLineHeight, 0, false, 0, 0,
                    null, regularStyle, composer, 24624, 48, 127976
                )
                // The action button exists only when showAction is true. The other branch opens an
                // empty group with its own key, so the exit text keeps the same position in the
                // group structure.
                if (dialog.showAction) {
                    composerImpl.startReplaceGroup(-819612395)
                    val actionModifier = androidx.compose.foundation.u2bb_2.ʿ(
                        androidx.compose.foundation.u2bb_2.ʼ(
                            ComposeUtils.clipTo(
                                androidx.compose.foundation.layout.u2be_2.ˎ(
                                    androidx.compose.foundation.layout.u2bb_2.ٴ(root, 0.0f, 0.0f, 0.0f, space16, 7),
                                    210f,
                                    44f
                                ),
                                ShapeFactory.rounded(22f)
                            ),
                            AppTheme.colors(composer).accent.argb,
                            rectangle
                        ),
                        null,
                        dialog.onAction,
                        15
                    )
                    val actionPolicy = BoxLayout.boxPolicy(center, false)
                    val actionHash = composerImpl.compoundKey.hashCode()
                    val actionLocals = composerImpl.currentLocals()
                    val actionMaterialized = ModifierMaterializer.materialize(composer, actionModifier)
                    composerImpl.startNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    NodeUpdater.set(setPolicy, actionPolicy, composer)
                    NodeUpdater.set(setLocals, actionLocals, composer)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != actionHash) {
                        ComposeHelpers.applyCompoundHash(actionHash, composerImpl, actionHash, setHash)
                    }
                    NodeUpdater.set(setModifier, actionMaterialized, composer)
                    val actionText = dialog.actionText
                    val actionSize = TextUnits.sp(16)
                    val actionLineHeight = TextUnits.sp(24)
                    val actionColor = AppTheme.colors(composer).surface.argb
                    val actionStyle = typography.bold as TextStyleSpec
                    TextViews.text(
                        actionText, root, actionColor, null, actionSize, 0L, null, TextAlignValue(3), actionLineHeight, 0, false, 0, 0,
                        null, actionStyle, composer, 24624, 48, 127976
                    )
                    // Closes the action button box.
                    composerImpl.endGroup(true)
                } else {
                    composerImpl.startReplaceGroup(-824172836)
                }
                composerImpl.endGroup(false)
                val exitModifier = androidx.compose.foundation.layout.u2bb_2.ٴ(
                    CommonViews.noRippleClick(
                        androidx.compose.foundation.layout.u2bb_2.ٴ(root, 0.0f, 0.0f, 0.0f, space24, 7),
                        dialog.onExit
                    ),
                    space24, 0.0f, space24, 0.0f, 10
                )
                val exitText = ComposeUtils.stringOf(composer, R.string.exit)
                val exitSize = TextUnits.sp(16)
                val exitLineHeight = TextUnits.sp(24)
                val exitColor = AppTheme.colors(composer).textSecondary.argb
                val exitStyle = typography.bold as TextStyleSpec
                TextViews.text(
                    exitText, exitModifier, exitColor, null, exitSize, 0L, null, TextAlignValue(3), exitLineHeight, 0, false, 0, 0,
                    null, exitStyle, composer, 24576, 48, 127976
                )
                // Closes the panel column. The close icon below belongs to the card column,
                // beneath the panel.
                composerImpl.endGroup(true)
                CommonViews.image(
                    androidx.compose.foundation.layout.u2be_2.ˋ(
                        CommonViews.noRippleClick(
                            androidx.compose.foundation.layout.u2bb_2.ٴ(root, 0.0f, space16, 0.0f, 0.0f, 13),
                            onDismiss
                        ),
                        32f
                    ),
                    R.drawable.pic_pop_close_day, null, null, composer, 0,
                    28
                )
                // Closes the card column and then the scrim box, in the reverse of the order they
                // were opened.
                composerImpl.endGroup(true)
                composerImpl.endGroup(true)
            }
            // Ids 11 to 14 and 16 to 28 are handed to separate methods with the same three
            // arguments.
            11 -> return invokeCase11(receiver, composerValue, flagsValue)
            12 -> return invokeCase12(receiver, composerValue, flagsValue)
            13 -> return invokeCase13(receiver, composerValue, flagsValue)
            14 -> return invokeCase14(receiver, composerValue, flagsValue)
            15 -> {
                val sheetState = captured as SheetState
                val composer = composerValue as UiComposer
                // A box whose only job is to catch taps and call sheetState.onDismiss. It has no
                // children and no skip check.
                BoxLayout.box(
                    CommonViews.noRippleClick(
                        androidx.compose.foundation.layout.u2be_2.ʽ(BaseModifier.EMPTY, 1.0f),
                        sheetState.onDismiss
                    ),
                    composer,
                    0
                )
                return UnitResult.VALUE
            }
            16 -> return invokeCase16(receiver, composerValue, flagsValue)
            17 -> return invokeCase17(receiver, composerValue, flagsValue)
            18 -> return invokeCase18(receiver, composerValue, flagsValue)
            19 -> return invokeCase19(receiver, composerValue, flagsValue)
            20 -> return invokeCase20(receiver, composerValue, flagsValue)
            21 -> return invokeCase21(receiver, composerValue, flagsValue)
            22 -> return invokeCase22(receiver, composerValue, flagsValue)
            23 -> return invokeCase23(receiver, composerValue, flagsValue)
            24 -> return invokeCase24(receiver, composerValue, flagsValue)
            25 -> return invokeCase25(receiver, composerValue, flagsValue)
            26 -> return invokeCase26(receiver, composerValue, flagsValue)
            27 -> return invokeCase27(receiver, composerValue, flagsValue)
            28 -> return invokeCase28(receiver, composerValue, flagsValue)
            else -> {
                // Fallback for every lambdaId not matched above, including negative values and
                // values above 28.
                val viewModel = captured as SyveTiaDetailViewModel
                val innerPadding = receiver as InnerPadding
                val composer = composerValue as UiComposer
                var flags = flagsValue as Int
                // When neither bit 1 nor bit 2 is set, the caller gave no changed state for
                // innerPadding. This asks the composer and records the answer as 4 when it changed
                // or 2 when it did not.
                if ((flags and 6) == 0) {
                    flags = flags or (if ((composer as UiComposerImpl).changed(innerPadding)) 4 else 2)
                }
                // The body is skipped only when the masked value is exactly 18: bit 4 set, bit 1
                // set (innerPadding reported unchanged) and bit 0 clear. Example: incoming 16 with
                // unchanged padding becomes 18, which skips; 16 with changed padding becomes 20,
                // and 20 and 0x13 is 16, so the body runs.
                val changed = (flags and 0x13) != 18
                val forceBit = flags and 1
                val composerImpl = composer as UiComposerImpl
                if (composerImpl.shouldRun(forceBit, changed)) {
                    val root = BaseModifier.EMPTY
                    val screenModifier = androidx.compose.foundation.layout.u2be_2.ʽ(
                        androidx.compose.foundation.layout.u2bb_2.ˎ(root, innerPadding),
                        1.0f
                    )
                    val outerPolicy = BoxLayout.boxPolicy(AlignmentPresets.topStart, false)
                    val outerHash = composerImpl.compoundKey.hashCode()
                    val outerLocals = composerImpl.currentLocals()
                    val outerModifier = ModifierMaterializer.materialize(composerImpl, screenModifier)
                    val nodeFactory = NodeOps.factory
                    composerImpl.startNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    val setPolicy = NodeOps.setPolicy
                    NodeUpdater.set(setPolicy, outerPolicy, composerImpl)
                    val setLocals = NodeOps.setLocals
                    NodeUpdater.set(setLocals, outerLocals, composerImpl)
                    val setHash = NodeOps.setHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != outerHash) {
                        ComposeHelpers.applyCompoundHash(outerHash, composerImpl, outerHash, setHash)
                    }
                    val setModifier = NodeOps.setModifier
                    NodeUpdater.set(setModifier, outerModifier, composerImpl)
                    // The column adds InsetsPadding for the status and navigation bars, inside a
                    // box whose modifier is already built from innerPadding.
                    val columnModifier = androidx.compose.foundation.layout.u2be_2.ʽ(
                        InsetsPadding.padNavigationBars(InsetsPadding.padStatusBars(root)),
                        1.0f
                    )
                    val centerHorizontally = AlignmentPresets.centerHorizontally
                    val columnPolicy = ColumnLayout.columnPolicy(Arrangements.top, centerHorizontally, composerImpl, 54)
                    val columnHash = composerImpl.compoundKey.hashCode()
                    val columnLocals = composerImpl.currentLocals()
                    val columnMaterialized = ModifierMaterializer.materialize(composerImpl, columnModifier)
                    composerImpl.startNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    NodeUpdater.set(setPolicy, columnPolicy, composerImpl)
                    NodeUpdater.set(setLocals, columnLocals, composerImpl)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != columnHash) {
                        ComposeHelpers.applyCompoundHash(columnHash, composerImpl, columnHash, setHash)
                    }
                    NodeUpdater.set(setModifier, columnMaterialized, composerImpl)
                    // The three state holders are read from the view model once. The view state
                    // value is read again after the column is closed.
                    val headerState = viewModel.headerState
                    val playbackState = viewModel.playbackState
                    val viewState = viewModel.viewState
                    com.facebook.appevents.u5d9_2.ˑ(
                        (headerState as ObservableState<*>).value as SyveTiaHeader?,
                        composerImpl,
                        6
                    )
                    val state = (viewState as ObservableState<*>).value as SyveTiaViewState?
                    val loading = SyveTiaLoading.INSTANCE
                    // In the loading state only an empty group is emitted, so the header above is
                    // the only thing drawn in the column.
                    if (state == loading) {
                        composerImpl.startReplaceGroup(-451304215)
                        composerImpl.endGroup(false)
                    } else if (state is SyveTiaFailedState) {
                        composerImpl.startReplaceGroup(-451204984)
                        CommonViews.asyncImage(
                            androidx.compose.foundation.layout.u2be_2.ʾ(ColumnWeight.weight(root, 1.0f), 1.0f),
                            ScaleModes.crop, 0, 0, state.imageUrl, composerImpl, 48, 12
                        )
                        composerImpl.endGroup(false)
                    } else {
                        if (state !is SyveTiaDetail) {
                            // Any view state other than loading, failed or detail throws here.
                            throw ComposeErrors.noBranch(composerImpl, 1648006890, false)
                        }
                        composerImpl.startReplaceGroup(-450762180)
                        SyveTiaDetailKt.background(composerImpl, 0)
                        SyveTiaDetailKt.detailBody(
                            androidx.compose.foundation.layout.u2be_2.ʾ(ColumnWeight.weight(root, 1.0f), 1.0f),
                            state,
                            viewModel.onEvent,
                            (playbackState as ObservableState<*>).value as PlaybackHandle?,
                            composerImpl,
                            0
                        )
                        composerImpl.endGroup(false)
                    }
                    // The column is closed here, so the playback content, dialog, sheet and
                    // overlay below become children of the outer box and are not stacked inside
                    // the column.
                    composerImpl.endGroup(true)
                    val currentState = (viewState as ObservableState<*>).value as SyveTiaViewState?
                    if (currentState != loading && currentState !is SyveTiaFailedState) {
                        if (currentState !is SyveTiaDetail) {
                            // Same rule as above: once loading and failed are ruled out, anything
                            // other than SyveTiaDetail throws.
                            throw ComposeErrors.noBranch(composerImpl, 1679159322, false)
                        }
                        composerImpl.startReplaceGroup(514581819)
                        val playback = (playbackState as ObservableState<*>).value as PlaybackHandle?
                        if (playback != null) {
                            composerImpl.startReplaceGroup(514695961)
                            currentState.renderer.content(
                                androidx.compose.foundation.layout.u2be_2.ʽ(root, 1.0f),
                                currentState.content,
                                playback,
                                composerImpl,
                                6
                            )
                            currentState.renderer.controls(composerImpl, 0)
                        } else {
                            composerImpl.startReplaceGroup(510042923)
                        }
                        composerImpl.endGroup(false)
                        // The dialog host and sheet panel exist only in the detail state.
                        DialogHosts.show(viewModel.dialogState, composerImpl, 8)
                        PanelViews.sheetPanel(viewModel.panelState, composerImpl, 0)
                        composerImpl.endGroup(false)
                    } else {
                        composerImpl.startReplaceGroup(514477783)
                        composerImpl.endGroup(false)
                    }
                    // The message overlay is emitted in every state, including loading and failed.
                    CommonViews.overlayHost(null, viewModel.messageState, composerImpl, 0, 1)
                    // Closes the outer box.
                    composerImpl.endGroup(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return UnitResult.VALUE
            }
        }
        // Reached only by branches 0 and 10; all other branches return earlier.
        return UnitResult.VALUE
    }
}
