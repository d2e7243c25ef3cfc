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
        }
        // Reached only by branches 0 and 10; all other branches return earlier.
        return UnitResult.VALUE
    }
}
