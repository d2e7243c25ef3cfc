/*
 * Builds the message-request UI: a delete-message confirm dialog, a copy/delete popup, a requests
 * menu sheet with its delete confirmations, a report sheet with a reason list and detail page, and
 * small icon and color widgets. Each function opens a restart group and merges the caller's
 * changed bits with its own per-parameter checks. It then either emits its UI or skips the group,
 * and hands any returned restart scope a block holding its arguments. Remembered values are read
 * back in call order, so the order of nextRememberedValue calls in a group must stay fixed.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.messagerequests.ui

import amen.blessed.app.R

import androidx.compose.foundation.layout.LayoutWeightElement
import app.launcher.invokeComposable
import layoutcore.PaddingKt
import layoutcore.SizeKt
import composeruntime.SnapshotStateKt
import androidx.lifecycle.compose.LifecycleLambdaGroup

import callbacks.Callback0
import callbacks.Callback1

import canvas.CanvasHost

import checks.Preconditions

import commonui.RestartLambda

import composehelpers.CompositeKeys

import composelambda.ComposableBlock
import composelambda.ComposableBlocks

import composeruntime.ComposerSentinels
import composeruntime.MutableValue
import androidx.compose.runtime.Composer
import composeruntime.RuntimeHelpers

import kotlinx.coroutines.CoroutineScope

import drawlambdas.LongArgLambdas

import geometry.PackedSize

import layoutcore.Arrangements
import layoutcore.BoxMeasure
import layoutcore.ColumnMeasure
import layoutcore.RowMeasure
import layoutcore.Spacers

import material.ButtonStyles
import material.Buttons
import material.TextViews

import menuparts.MessageMenuRestart

import app.ui.compose.MessageMenuLambda as MessageMenuContent

import nodes.NodeSetters

import popup.PopupHost
import popup.PopupOptions

import dialog.DeleteDialogState as DeleteMessageState
import requeststate.ReportReason
import requeststate.ReportState
import chatstate.RequestsMenuState

import resources.ResourceStrings

import runtime.*

import rowlambdas.IconRowRestart

import scrolling.ScrollModifiers

import shapes.ShapeFactory

import sharedui.ComposableBodies

import sheetui.SheetBodies

import stateui.StateSetterLambdas

import androidx.compose.ui.text.TextStyle

import app.dialog2.AppTheme
import theme.AppWidgets

import uicore.Alignments
import uicore.ModifierMaterializer
import uicore.ModifierRoot

import units.TextUnits

import weights.WeightModifiers

import widgets.WidgetLambdas
import app.messagerequests.ui.ActionInvoker as ReportReasonActions

/**
 * Created once when the file's class initializes and passed as the slot argument of bottomSheet in
 * RequestsMenuSheet, so that argument is the same instance on every pass.
 */
@JvmField
val menuSheetSlot: ComposableBlock = ComposableBlock(-879639335, ComposableBodies(16), false)

/**
 * Created once and passed as the content block of the submit button in ReportReasonDetail; it is
 * built from no argument of that function, so one shared instance serves every reason.
 */
@JvmField
val submitButtonContent: ComposableBlock = ComposableBlock(-404813406, SheetBodies(15), false)

/**
 * Confirm dialog for deleting one message. Dismiss and cancel both call viewState.onDismissClick.
 */
fun DeleteMessageDialog(viewState: DeleteMessageState, composerIn: Composer, changed: Int) {
    val composer = composerIn
    composer.beginRestartGroup(1663140630)
    // viewState's change state lives in bits 2 and 4. Example: an unchanged viewState with changed
    // 0 gives flags 2, so flags and 3 equals 2 and the group may skip; a changed viewState gives
    // 4, flags and 3 is 0, and the body runs.
    val flags = (if (composer.changedObject(viewState)) 4 else 2) or changed
    if (composer.shouldRun(flags and 1, (flags and 3) != 2)) {
        val visible = viewState.show
        val title = ResourceStrings.getString(composer, R.string.delete_the_message)
        val confirmText = ResourceStrings.getString(composer, R.string.delete_)
        val cancelText = ResourceStrings.getString(composer, R.string.cancel_en)
        val confirmColor = AppTheme.colors(composer).destructive.argb
        val onDismiss = viewState.onDismissClick
        // The confirm callback is kept in the group's next remembered slot and rebuilt only when
        // viewState changed (flags and 0xe equal to 4) or the slot is still empty on first
        // composition, so an unchanged viewState keeps the same callback instance.
        var onConfirm = composer.nextRememberedValue()
        if ((flags and 0xe) == 4 || onConfirm === ComposerSentinels.EMPTY) {
            onConfirm = DeleteDialogActions(viewState, 0)
            composer.storeRememberedValue(onConfirm)
        }
        // confirmDialog is called on every run of the body; whether the dialog appears is left to
        // the visible argument taken from viewState.show.
        AppWidgets.confirmDialog(visible, null, title, false, confirmText, cancelText, 0L, 0L, 0L, 0L, confirmColor, 0L,
                onConfirm as Callback0, onDismiss, onDismiss, composer, 0, 0, 3018)
    } else {
        composer.skipGroup()
    }
    // The restart block is set only when a scope is returned; it keeps changed and viewState so
    // this function can be run again with the same inputs.
    val restartScope = composer.finishRestartGroup()
    if (restartScope != null) {
        restartScope.updateBlock = RestartLambda(changed, 28, viewState)
    }
}

fun MessageActionsPopup(
    onDismissRequest: Callback0,
    onCopyClick: Callback0,
    onDeleteClick: Callback0,
    extraAction: Callback0?,
    composerIn: Composer,
    changed: Int,
    defaults: Int,
) {
    val alignment = Alignments.popupAlignment
    val composer = composerIn
    composer.beginRestartGroup(-1361146077)
    // onCopyClick adds 128 or 256 and onDeleteClick 1024 or 2048; bits 2 and 16, which the skip
    // test also checks, come only from the caller's changed value.
    val baseFlags = changed or (if (composer.changedReference(onCopyClick)) 256 else 128) or
            (if (composer.changedReference(onDeleteClick)) 2048 else 1024)
    // Bit 0x10 of defaults means the caller left extraAction out; its slot is then marked with
    // both 8192 and 16384 (0x6000) instead of being compared, and the value is set to null once
    // the body runs.
    val extraDefaulted = defaults and 0x10
    val flags: Int
    var extra = extraAction
    if (extraDefaulted != 0) {
        flags = baseFlags or 0x6000
    } else {
        flags = baseFlags or (if (composer.changedReference(extraAction)) 16384 else 8192)
    }
    // 0x2493 picks bit 0 plus the unchanged marker of each slot, and the body is skipped only when
    // the result is exactly 9362. Example: changed 18 with both click callbacks and extraAction
    // unchanged gives 18 + 128 + 1024 + 8192 = 9362, so the group can skip.
    if (composer.shouldRun(flags and 1, (flags and 0x2493) != 9362)) {
        if (extraDefaulted != 0) {
            extra = null
        }
        // The menu size state has no key, so it survives recompositions; it starts as
        // PackedSize(0L), which gives a zero offset until another value is stored.
        var remembered = composer.nextRememberedValue()
        if (remembered === ComposerSentinels.EMPTY) {
            remembered = SnapshotStateKt.mutableStateOf(PackedSize(0L))
            composer.storeRememberedValue(remembered)
        }
        // Only the low 32 bits of the packed size are read for the offset. Example: with 120 in
        // that half, the offset packs x 0 in the high half and -120, masked to 32 bits, in the low
        // half.
        val menuSize = remembered as MutableValue
        // The menu content gets menuSize together with the click callbacks and extra, so when
        // extraAction was defaulted it receives null.
        val options = PopupOptions(7)
        // Popup is shifted upward by the measured menu height
        PopupHost.show(alignment,
                (0L shl 32) or ((-(((menuSize.value as PackedSize).packed and 0xffffffffL).toInt())).toLong() and 0xffffffffL),
                onDismissRequest,
                options,
                ComposableBlocks.remember(1108016736,
                        MessageMenuContent(onDismissRequest, menuSize, onCopyClick, onDeleteClick, extra), composer),
                composer, 28038)
    } else {
        composer.skipGroup()
    }
    val restartScope = composer.finishRestartGroup()
    if (restartScope != null) {
        // extra is already null here when defaulted, and defaults is passed back as well, so a
        // rerun takes the same default path.
        restartScope.updateBlock = MessageMenuRestart(onDismissRequest, onCopyClick, onDeleteClick, extra, changed, defaults)
    }
}

fun RequestsMenuSheet(viewState: RequestsMenuState, composerIn: Composer, changed: Int) {
    val composer = composerIn
    composer.beginRestartGroup(-774447521)
    val flags = changed or (if (composer.changedObject(viewState)) 4 else 2)
    if (composer.shouldRun(flags and 1, (flags and 3) != 2)) {
        // showConfirm has no key: it starts false and keeps its value across recompositions. The
        // same state object goes to the sheet content, both confirm callbacks and both cancel
        // setters, which ties the sheet and the dialogs together.
        var remembered = composer.nextRememberedValue()
        val empty = ComposerSentinels.EMPTY
        if (remembered === empty) {
            remembered = SnapshotStateKt.mutableStateOf(false)
            composer.storeRememberedValue(remembered)
        }
        val showConfirm = remembered as MutableValue
        val visible = viewState.visible
        val onDismiss = viewState.onDismiss
        val content = ComposableBlocks.remember(-1931999896, WidgetLambdas(28, viewState, showConfirm), composer)
        val slot = menuSheetSlot
        // The bottom sheet and one of the two confirm dialogs are emitted on every run; each shows
        // or hides through its own visible argument.
        AppWidgets.bottomSheet(null, visible, onDismiss, false, null, 0L, 0L, 0.0f, slot, null, content, composer,
                100663296, 761)
        // A null selection takes the single-chat branch. The two branches use replace groups with
        // different keys, so switching branches drops the other branch's remembered callbacks
        // instead of reading them by position.
        val selection = viewState.selection
        if (selection != null && selection.isAll()) {
            composer.beginReplaceGroup(1001324590)
            val confirmVisible = showConfirm.value as Boolean
            val title = ResourceStrings.getString(composer, R.string.delete_all_message_requests)
            val confirmText = ResourceStrings.getString(composer, R.string.delete_)
            val cancelText = ResourceStrings.getString(composer, R.string.cancel_en)
            val confirmColor = AppTheme.colors(composer).destructive.argb
            var onConfirm = composer.nextRememberedValue()
            // Rebuilt when viewState changed or on first use; the last argument, 0 here and 1 in
            // the other branch, is the only difference between the two confirm callbacks.
            if ((flags and 0xe) == 4 || onConfirm === empty) {
                onConfirm = DeleteRequestActions(viewState, showConfirm, 0)
                composer.storeRememberedValue(onConfirm)
            }
            // The cancel setter only touches showConfirm, whose identity never changes after it is
            // remembered, so it is stored once with no change check.
            var onCancel = composer.nextRememberedValue()
            if (onCancel === empty) {
                onCancel = StateSetterLambdas(showConfirm, 16)
                composer.storeRememberedValue(onCancel)
            }
            // In this branch the delete-all text goes in the slot the other branch uses for its
            // message, the slot before it stays null, and cancel text is supplied.
            AppWidgets.confirmDialog(confirmVisible, null, title, false, confirmText, cancelText, 0L, 0L, 0L, 0L,
                    confirmColor, 0L, onConfirm as Callback0, onCancel as Callback0, null, composer, 0, 3072, 19402)
            composer.endGroup(false)
        } else {
            composer.beginReplaceGroup(1001957796)
            val confirmVisible = showConfirm.value as Boolean
            val title = ResourceStrings.getString(composer, R.string.delete_the_chat)
            val message = ResourceStrings.getString(composer,
                    R.string.you_ll_lose_your_chat_history_the_person_who_messaged_you_can_still_see_the_conversation_and_can_message_you_again_unless_you_block_them)
            val confirmText = ResourceStrings.getString(composer, R.string.delete_)
            val confirmColor = AppTheme.colors(composer).destructive.argb
            var onConfirm = composer.nextRememberedValue()
            if ((flags and 0xe) == 4 || onConfirm === empty) {
                onConfirm = DeleteRequestActions(viewState, showConfirm, 1)
                composer.storeRememberedValue(onConfirm)
            }
            var onCancel = composer.nextRememberedValue()
            if (onCancel === empty) {
                onCancel = StateSetterLambdas(showConfirm, 17)
                composer.storeRememberedValue(onCancel)
            }
            // This branch passes a heading plus the explanatory message and leaves the cancel-text
            // slot null.
            AppWidgets.confirmDialog(confirmVisible, title, message, false, confirmText, null, 0L, 0L, 0L, 0L,
                    confirmColor, 0L, onConfirm as Callback0, onCancel as Callback0, null, composer, 0, 3072, 19432)
            composer.endGroup(false)
        }
    } else {
        composer.skipGroup()
    }
    val restartScope = composer.finishRestartGroup()
    if (restartScope != null) {
        restartScope.updateBlock = RestartLambda(changed, 29, viewState)
    }
}

fun ReportReasonDetail(reason: ReportReason, onSubmit: Callback1, composerIn: Composer, changed: Int) {
    val composer = composerIn
    composer.beginRestartGroup(267166652)
    // reason uses bits 2 and 4, onSubmit bits 16 and 32. The body can skip only when flags and
    // 0x13 equals 18, that is bit 0 clear and both parameters unchanged.
    val flags = changed or (if (composer.changedReference(reason)) 4 else 2) or
            (if (composer.changedReference(onSubmit)) 32 else 16)
    if (composer.shouldRun(flags and 1, (flags and 0x13) != 18)) {
        // The layout is two nested columns: the outer one fills the width, the inner one scrolls
        // and holds the texts, and the submit button sits below the inner column inside the outer
        // one.
        val root = ModifierRoot.EMPTY
        val outerModifier = SizeKt.fillMaxWidth(root, 1.0f)
        val top = Arrangements.top
        val start = Alignments.horizontalStart
        val outerPolicy = ColumnMeasure.measurePolicy(top, start, composer, 0)
        val outerKeyHash = composer.compoundKey.hashCode()
        val outerLocals = composer.currentLocals()
        val outerMaterialized = ModifierMaterializer.materialize(composer, outerModifier)
        val nodeFactory = NodeSetters.nodeFactory
        // Every layout node here is emitted the same way. It starts a reusable node, creates it on
        // first insertion or reuses it otherwise, then applies the measure policy and locals. The
        // key hash is set only when inserting or when the remembered hash differs, then the
        // materialized modifier; a matching endGroup(true) closes the node.
        composer.beginReusableNode()
        if (composer.isInserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.reuseNode()
        }
        val setMeasurePolicy = NodeSetters.setMeasurePolicy
        RuntimeHelpers.applySetter(setMeasurePolicy, outerPolicy, composer)
        val setLocals = NodeSetters.setLocals
        RuntimeHelpers.applySetter(setLocals, outerLocals, composer)
        val setKeyHash = NodeSetters.setCompositeKeyHash
        if (composer.isInserting || composer.nextRememberedValue() != outerKeyHash) {
            CompositeKeys.apply(outerKeyHash, composer, outerKeyHash, setKeyHash)
        }
        val setModifier = NodeSetters.setModifier
        RuntimeHelpers.applySetter(setModifier, outerMaterialized, composer)
        val fullWidth = SizeKt.fillMaxWidth(root, 1.0f)
        if (!(1.0f > 0.0)) {
            Preconditions.fail("invalid weight; must be greater than zero")
        }
        // Weight 1 with fill true gives the scrolling column all the height left after the button
        // and bottom spacer, which keeps the button below the scroll area rather than scrolled
        // with it.
        val scrollModifier = ScrollModifiers.verticalScroll(WeightModifiers.weight(1.0f, fullWidth, true),
                ScrollModifiers.rememberScrollState(composer), true)
        val innerPolicy = ColumnMeasure.measurePolicy(top, start, composer, 0)
        val innerKeyHash = composer.compoundKey.hashCode()
        val innerLocals = composer.currentLocals()
        val innerMaterialized = ModifierMaterializer.materialize(composer, scrollModifier)
        composer.beginReusableNode()
        if (composer.isInserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.reuseNode()
        }
        RuntimeHelpers.applySetter(setMeasurePolicy, innerPolicy, composer)
        RuntimeHelpers.applySetter(setLocals, innerLocals, composer)
        if (composer.isInserting || composer.nextRememberedValue() != innerKeyHash) {
            CompositeKeys.apply(innerKeyHash, composer, innerKeyHash, setKeyHash)
        }
        RuntimeHelpers.applySetter(setModifier, innerMaterialized, composer)
        // Vertical gaps inside the scroll area are 8 between blocks, 20 before the heading, 8
        // before each example and 18 after the list.
        val spacing = 8f
        Spacers.spacer(composer, SizeKt.height(root, spacing))
        val title = reason.title
        val titleSize = TextUnits.sp(16)
        val titleLineHeight = TextUnits.sp(24)
        val titleColor = AppTheme.colors(composer).textPrimary.argb
        val typography = AppTheme.typography
        val titleStyle = typography.titleStyle as TextStyle
        val titleWidth = SizeKt.fillMaxWidth(root, 1.0f)
        val inset = 16f
        TextViews.text(title, PaddingKt.padding(titleWidth, inset, 0.0f, 2), titleColor, null, titleSize, 0L, null,
                null, titleLineHeight, 0, false, 0, 0, null, titleStyle, composer, 24624, 48, 129000)
        Spacers.spacer(composer, SizeKt.height(root, spacing))
        val description = reason.description
        val descriptionSize = TextUnits.sp(16)
        val descriptionLineHeight = TextUnits.sp(24)
        val descriptionColor = AppTheme.colors(composer).textPrimary.argb
        val descriptionStyle = typography.bodyStyle as TextStyle
        TextViews.text(description,
                PaddingKt.padding(SizeKt.fillMaxWidth(root, 1.0f), inset, 0.0f, 2), descriptionColor, null,
                descriptionSize, 0L, null, null, descriptionLineHeight, 0, false, 0, 0, null, descriptionStyle, composer,
                24624, 48, 129000)
        Spacers.spacer(composer, SizeKt.height(root, 20f))
        val headingSize = TextUnits.sp(16)
        val headingColor = AppTheme.colors(composer).textPrimary.argb
        val headingStyle = typography.bodyStyle as TextStyle
        val headingWidth = SizeKt.fillMaxWidth(root, 1.0f)
        val bulletIndent = 18f
        // The heading is fixed English text rather than a resource string, padded by the same 18
        // used for the example text.
        TextViews.text("We take action if we find:",
                PaddingKt.padding(headingWidth, bulletIndent, 0.0f, 0.0f, 0.0f, 14), headingColor, null, headingSize,
                0L, null, null, 0L, 0, false, 0, 0, null, headingStyle, composer, 24624, 0, 131048)
        // The examples loop has its own replace group, so a varying number of bullet rows is
        // matched by position within it. Each row is a Box aligned top-start that holds a bullet
        // and the example text.
        composer.beginReplaceGroup(-1329730721)
        for (example in reason.examples) {
            Spacers.spacer(composer, SizeKt.height(root, spacing))
            val rowModifier = PaddingKt.padding(SizeKt.fillMaxWidth(root, 1.0f), inset, 0.0f, 2)
            val boxPolicy = BoxMeasure.measurePolicy(Alignments.topStart, false)
            val rowKeyHash = composer.compoundKey.hashCode()
            val rowLocals = composer.currentLocals()
            val rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier)
            val rowNodeFactory = NodeSetters.nodeFactory
            composer.beginReusableNode()
            if (composer.isInserting) {
                composer.createNode(rowNodeFactory)
            } else {
                composer.reuseNode()
            }
            RuntimeHelpers.applySetter(NodeSetters.setMeasurePolicy, boxPolicy, composer)
            RuntimeHelpers.applySetter(NodeSetters.setLocals, rowLocals, composer)
            val rowSetKeyHash = NodeSetters.setCompositeKeyHash
            if (composer.isInserting || composer.nextRememberedValue() != rowKeyHash) {
                CompositeKeys.apply(rowKeyHash, composer, rowKeyHash, rowSetKeyHash)
            }
            RuntimeHelpers.applySetter(NodeSetters.setModifier, rowMaterialized, composer)
            val bulletSize = TextUnits.sp(16)
            val bulletColor = AppTheme.colors(composer).textPrimary.argb
            val rowTypography = AppTheme.typography
            // Bullet and example text overlap in the Box; the 18 padding on the example text is
            // what moves it clear of the bullet.
            TextViews.text("\u2022", root, bulletColor, null, bulletSize, 0L, null, null, 0L, 0, false, 0, 0, null,
                    rowTypography.titleStyle as TextStyle, composer, 24630, 0, 131048)
            val exampleSize = TextUnits.sp(16)
            val exampleColor = AppTheme.colors(composer).textPrimary.argb
            val exampleStyle = rowTypography.bodyStyle as TextStyle
            TextViews.text(example,
                    PaddingKt.padding(SizeKt.fillMaxWidth(root, 1.0f), bulletIndent, 0.0f, 0.0f, 0.0f, 14),
                    exampleColor, null, exampleSize, 0L, null, null, 0L, 0, false, 0, 0, null, exampleStyle, composer,
                    24624, 0, 131048)
            // Closes the Box node for this example.
            composer.endGroup(true)
        }
        composer.endGroup(false)
        Spacers.spacer(composer, SizeKt.height(root, bulletIndent))
        // Closes the inner scrolling column; the button and final spacer after this belong to the
        // outer column only.
        composer.endGroup(true)
        val buttonModifier = PaddingKt.padding(SizeKt.height(SizeKt.fillMaxWidth(root, 1.0f), 48f), inset, 0.0f, 2)
        val contentPadding = ButtonStyles.contentPadding
        val buttonColors = ButtonStyles.colors(AppTheme.colors(composer).buttonContainer.argb,
                AppTheme.colors(composer).buttonContent.argb, composer, 10)
        val shape = ShapeFactory.rounded(27)
        // Bit 32 is onSubmit's changed marker, and reason is checked again with changedReference;
        // either change or an empty slot rebuilds the click callback. Example: a new onSubmit with
        // the same reason gives flags and 0x70 equal to 32, so a fresh callback is stored.
        val callbackChanged = (flags and 0x70) == 32
        val invalid = composer.changedReference(reason) or callbackChanged
        var onClick = composer.nextRememberedValue()
        if (invalid || onClick === ComposerSentinels.EMPTY) {
            // Same action class as in ReportReasonList, built here from onSubmit and reason with 1
            // as its last argument.
            onClick = ReportReasonActions(onSubmit, reason, 1)
            composer.storeRememberedValue(onClick)
        }
        Buttons.button(onClick as Callback0, buttonModifier, true, shape, buttonColors, null, null, submitButtonContent,
                composer, 805306800, 480)
        Spacers.spacer(composer, SizeKt.height(root, inset))
        // Closes the outer column node.
        composer.endGroup(true)
    } else {
        composer.skipGroup()
    }
    val restartScope = composer.finishRestartGroup()
    if (restartScope != null) {
        // The restart block keeps reason, onSubmit and changed so the detail page can be
        // recomposed on its own.
        restartScope.updateBlock = WidgetLambdas(reason, onSubmit, changed, 29)
    }
}

fun ReportReasonList(reportState: ReportState, onReasonClick: Callback1, composerIn: Composer, changed: Int) {
    val composer = composerIn
    composer.beginRestartGroup(-1217592328)
    // Only reportState's change bits are added here; the bit-16 part of the 0x13 test comes only
    // from the caller's changed value.
    val flags = changed or (if (composer.changedObject(reportState)) 4 else 2)
    if (composer.shouldRun(flags and 1, (flags and 0x13) != 18)) {
        val root = ModifierRoot.EMPTY
        // A width-filling column that scrolls vertically and centers its children horizontally.
        val columnModifier = ScrollModifiers.verticalScroll(SizeKt.fillMaxWidth(root, 1.0f),
                ScrollModifiers.rememberScrollState(composer), true)
        val centered = Alignments.centerHorizontally
        val columnPolicy = ColumnMeasure.measurePolicy(Arrangements.top, centered, composer, 48)
        val columnKeyHash = composer.compoundKey.hashCode()
        val columnLocals = composer.currentLocals()
        val columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier)
        val nodeFactory = NodeSetters.nodeFactory
        composer.beginReusableNode()
        if (composer.isInserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.reuseNode()
        }
        RuntimeHelpers.applySetter(NodeSetters.setMeasurePolicy, columnPolicy, composer)
        RuntimeHelpers.applySetter(NodeSetters.setLocals, columnLocals, composer)
        val setKeyHash = NodeSetters.setCompositeKeyHash
        if (composer.isInserting || composer.nextRememberedValue() != columnKeyHash) {
            CompositeKeys.apply(columnKeyHash, composer, columnKeyHash, setKeyHash)
        }
        RuntimeHelpers.applySetter(NodeSetters.setModifier, columnMaterialized, composer)
        composer.beginReplaceGroup(-1890106956)
        // Rows are matched by position, not by key. Each position rebuilds its click action only
        // when the reason reference at that position or the onReasonClick reference changes.
        for (reason in reportState.reasons) {
            val rowWidth = SizeKt.fillMaxWidth(root, 1.0f)
            val inset = 16f
            val paddedRow = PaddingKt.padding(rowWidth, inset, 0.0f, 2)
            val reasonChanged = composer.changedReference(reason) or composer.changedReference(onReasonClick)
            var onClick = composer.nextRememberedValue()
            if (reasonChanged || onClick === ComposerSentinels.EMPTY) {
                onClick = ReportReasonActions(onReasonClick, reason, 0)
                composer.storeRememberedValue(onClick)
            }
            // The click callback is built from onReasonClick and this reason, and the clickable
            // modifier becomes part of the Row's own modifier.
            val clickableRow = AppWidgets.clickable(paddedRow, onClick as Callback0)
            val verticalCenter = Alignments.centerVertically
            val rowPolicy = RowMeasure.measurePolicy(Arrangements.start, verticalCenter, composer, 48)
            val rowKeyHash = composer.compoundKey.hashCode()
            val rowLocals = composer.currentLocals()
            val rowMaterialized = ModifierMaterializer.materialize(composer, clickableRow)
            val rowNodeFactory = NodeSetters.nodeFactory
            composer.beginReusableNode()
            if (composer.isInserting) {
                composer.createNode(rowNodeFactory)
            } else {
                composer.reuseNode()
            }
            RuntimeHelpers.applySetter(NodeSetters.setMeasurePolicy, rowPolicy, composer)
            RuntimeHelpers.applySetter(NodeSetters.setLocals, rowLocals, composer)
            val rowSetKeyHash = NodeSetters.setCompositeKeyHash
            if (composer.isInserting || composer.nextRememberedValue() != rowKeyHash) {
                CompositeKeys.apply(rowKeyHash, composer, rowKeyHash, rowSetKeyHash)
            }
            RuntimeHelpers.applySetter(NodeSetters.setModifier, rowMaterialized, composer)
            val label = reason.title
            val labelSize = TextUnits.sp(16)
            val labelLineHeight = TextUnits.sp(24)
            val labelColor = AppTheme.colors(composer).textSecondary.argb
            val labelStyle = AppTheme.typography.bodyStyle as TextStyle
            if (!(1.0f > 0.0)) {
                Preconditions.fail("invalid weight; must be greater than zero")
            }
            // The label takes weight 1 with fill, so it absorbs the free width and pushes the
            // 16-wide spacer and the 16-square arrow icon to the row end.
            TextViews.text(label,
                    PaddingKt.padding(LayoutWeightElement(1.0f, true), 0.0f, 18f, 1),
                    labelColor, null, labelSize, 0L, null, null, labelLineHeight, 0, false, 0, 0, null, labelStyle,
                    composer, 24576, 48, 129000)
            Spacers.spacer(composer, SizeKt.width(root, inset))
            AppWidgets.drawableIcon(SizeKt.size(root, inset), R.drawable.ic_list_arrow_right, null, null, composer, 6,
                    28)
            // Closes the row node; the divider after it is a sibling of the row in the column,
            // drawn below every reason including the last.
            composer.endGroup(true)
            AppWidgets.divider(0.0f, 0, 7, 0L, composer, null)
        }
        composer.endGroup(false)
        // A 10-high gap closes the list before the column node ends.
        Spacers.spacer(composer, SizeKt.height(root, 10f))
        composer.endGroup(true)
    } else {
        composer.skipGroup()
    }
    val restartScope = composer.finishRestartGroup()
    if (restartScope != null) {
        // The restart block keeps reportState, onReasonClick and changed.
        restartScope.updateBlock = ReportSheetLambdas(reportState, onReasonClick, changed, 1)
    }
}

fun ColorIndicator(color: Long, composerIn: Composer, changed: Int) {
    val composer = composerIn
    composer.beginRestartGroup(545155208)
    // color uses the second slot (16 unchanged, 32 changed); the first slot comes only from
    // changed. Example: same color with changed 2 gives 18, so flags and 0x13 equals 18 and the
    // group may skip.
    val flags = (if (composer.changedLong(color)) 32 else 16) or changed
    if (composer.shouldRun(flags and 1, (flags and 0x13) != 18)) {
        // Draws into a fixed 16 by 8 size.
        val modifier = SizeKt.size(ModifierRoot.EMPTY, 16f, 8f)
        var onDraw = composer.nextRememberedValue()
        // The draw callback is rebuilt only when color changed (flags and 0x70 equal to 32) or on
        // first use, so a steady color reuses it.
        if ((flags and 0x70) == 32 || onDraw === ComposerSentinels.EMPTY) {
            onDraw = LongArgLambdas(color, 8)
            composer.storeRememberedValue(onDraw)
        }
        CanvasHost.draw(modifier, onDraw as Callback1, composer, 0)
    } else {
        composer.skipGroup()
    }
    val restartScope = composer.finishRestartGroup()
    if (restartScope != null) {
        restartScope.updateBlock = ColorIndicatorRestart(changed, 0, color)
    }
}

fun IconLabelButton(iconRes: Int, label: String, onClick: Callback0, composerIn: Composer, changed: Int) {
    val composer = composerIn
    composer.beginRestartGroup(1122414782)
    // iconRes takes bits 2 and 4, label 16 and 32, onClick 128 and 256; the skip test on 0x93
    // needs 146, meaning bit 0 clear and all three unchanged.
    val flags = changed or (if (composer.changedInt(iconRes)) 4 else 2) or
            (if (composer.changedObject(label)) 32 else 16) or (if (composer.changedReference(onClick)) 256 else 128)
    if (composer.shouldRun(flags and 1, (flags and 0x93) != 146)) {
        val root = ModifierRoot.EMPTY
        // Clickable comes before the padding in the chain, so the padded area is part of the tap
        // target.
        val modifier = PaddingKt.padding(AppWidgets.clickable(root, onClick), 0.0f, 10f, 0.0f, 12f, 5)
        val centered = Alignments.centerHorizontally
        val columnPolicy = ColumnMeasure.measurePolicy(Arrangements.top, centered, composer, 48)
        val keyHash = composer.compoundKey.hashCode()
        val locals = composer.currentLocals()
        val materialized = ModifierMaterializer.materialize(composer, modifier)
        val nodeFactory = NodeSetters.nodeFactory
        composer.beginReusableNode()
        if (composer.isInserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.reuseNode()
        }
        RuntimeHelpers.applySetter(NodeSetters.setMeasurePolicy, columnPolicy, composer)
        RuntimeHelpers.applySetter(NodeSetters.setLocals, locals, composer)
        val setKeyHash = NodeSetters.setCompositeKeyHash
        if (composer.isInserting || composer.nextRememberedValue() != keyHash) {
            CompositeKeys.apply(keyHash, composer, keyHash, setKeyHash)
        }
        RuntimeHelpers.applySetter(NodeSetters.setModifier, materialized, composer)
        // iconRes's change bits are forwarded to the icon. Example: a changed iconRes sets 4,
        // shifted left by 3 gives 32, which lands in the icon call's second slot after masking
        // with 0x70.
        AppWidgets.drawableIcon(SizeKt.size(root, 24f), iconRes, null, null, composer,
                ((flags shl 3) and 0x70) or 6, 28)
        val labelSize = TextUnits.sp(14)
        val labelLineHeight = TextUnits.sp(22)
        val labelColor = AppTheme.colors(composer).textMuted.argb
        val labelStyle = AppTheme.typography.bodyStyle as TextStyle
        // label's change bits are forwarded the same way. Example: a changed label sets 32,
        // shifted right by 3 gives 4, kept by the 0xe mask as the text call's first slot.
        TextViews.text(label, PaddingKt.padding(root, 0.0f, 4f, 0.0f, 0.0f, 13), labelColor, null, labelSize,
                0L, null, null, labelLineHeight, 0, false, 0, 0, null, labelStyle, composer,
                (0xe and (flags shr 3)) or 0x6030, 48, 129000)
        composer.endGroup(true)
    } else {
        composer.skipGroup()
    }
    val restartScope = composer.finishRestartGroup()
    if (restartScope != null) {
        // The restart block keeps iconRes, label, onClick and changed.
        restartScope.updateBlock = IconRowRestart(iconRes, label, onClick, changed)
    }
}

fun ReportSheet(viewState: ReportState, composerIn: Composer, changed: Int) {
    val composer = composerIn
    composer.beginRestartGroup(-427773318)
    // Same single-parameter layout as DeleteMessageDialog: viewState in bits 2 and 4, skipped only
    // when flags and 3 equals 2.
    val flags = (if (composer.changedObject(viewState)) 4 else 2) or changed
    if (composer.shouldRun(flags and 1, (flags and 3) != 2)) {
        // The coroutine scope is made from the composer once and remembered, so the same scope is
        // reused across recompositions.
        var rememberedScope = composer.nextRememberedValue()
        val empty = ComposerSentinels.EMPTY
        if (rememberedScope === empty) {
            rememberedScope = RuntimeHelpers.createCoroutineScope(composer)
            composer.storeRememberedValue(rememberedScope)
        }
        val coroutineScope = rememberedScope as CoroutineScope
        // selectedReason starts null and has no key; the dismiss callback and the sheet content
        // receive the same state object, so both work on one selection.
        var rememberedSelection = composer.nextRememberedValue()
        if (rememberedSelection === empty) {
            rememberedSelection = SnapshotStateKt.mutableStateOf(null)
            composer.storeRememberedValue(rememberedSelection)
        }
        val selectedReason = rememberedSelection as MutableValue
        val visible = viewState.visible
        val viewStateChanged = (flags and 0xe) == 4
        // A different scope instance, a changed viewState or an empty slot rebuilds the dismiss
        // callback from viewState, the scope and selectedReason.
        val invalid = composer.changedReference(coroutineScope) or viewStateChanged
        var onDismiss = composer.nextRememberedValue()
        if (invalid || onDismiss === empty) {
            onDismiss = LifecycleLambdaGroup(viewState, coroutineScope, selectedReason, 12)
            composer.storeRememberedValue(onDismiss)
        }
        AppWidgets.bottomSheet(null, visible, onDismiss as Callback0, false, null, 0L, 0L, 0.0f, null, null,
                ComposableBlocks.remember(-1004433519, ReportSheetLambdas(0, viewState, selectedReason), composer),
                composer, 100663296, 761)
    } else {
        composer.skipGroup()
    }
    val restartScope = composer.finishRestartGroup()
    if (restartScope != null) {
        // The restart block keeps changed and viewState.
        restartScope.updateBlock = ReportRestartLambda(changed, 0, viewState)
    }
}

/** The message pages' dialogs in the compiled form (ScreenLambda cases 0, 1 and 10). */
object MessageRequestsComposables {
    /** A chat's confirmation sheet (the chat settings' clear-history confirmation). */
    @JvmStatic
    fun showToggleSheet(state: chatstate.ToggleSheetState, composer: Composer, changed: Int) = invokeComposable({
        // Only a BlockFunctionDialogViewState draws ConfirmDialog; any other ToggleSheetState
        // composes nothing inside invokeComposable.
        if (state is app.dialog.BlockFunctionDialogViewState) amen.blessed.app.messages.internal.conversation.settings.ConfirmDialog(state)
    }, composer, changed)
}
