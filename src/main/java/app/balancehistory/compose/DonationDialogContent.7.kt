@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.balancehistory.compose

import amen.blessed.app.R
import androidx.compose.foundation.layout.HorizontalAlignElement
import actions.IndexedAction
import animation.GroupCloser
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
import layoutsupport.ColumnWeights as ColumnWeight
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
import androidx.compose.runtime.State as ObservableState
import runtime.RememberSentinel
import runtime.UiComposer
import runtime.UiComposerImpl
import seats.SeatPanels
import shapes.ShapeFactory
import sheet.SheetState
import strings.StringChecks
import textalign.TextAlignValue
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
import anchor.mute.AnchorMuteManagerViewState as DurationPicker
import anchor.mute.AnchorMuteTimeOption as RoomDuration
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
            // Ids 11 to 14 and 16 to 28 are handed to separate methods with the same three
            // arguments.
            11 -> return invokeCase11(receiver, composerValue, flagsValue)
            12 -> return invokeCase12(receiver, composerValue, flagsValue)
            13 -> return invokeCase13(receiver, composerValue, flagsValue)
            14 -> return invokeCase14(receiver, composerValue, flagsValue)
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
