/*
 * Implements a two-argument composable lambda over a SummaryDialogViewState, and the constructor
 * used decides its behaviour. Selector 0 draws a gradient column that holds a title box with a
 * close icon, then picks the summary content from the state's summaryState. Selector 1 calls
 * PrayerSummary again with the same state. Each node opened with startReusableNode is closed with
 * end(true) in reverse order, and each replace group with end(false), so the composer's groups
 * stay balanced on every path that returns normally.
 */
package app.prayer.ui2

import amen.blessed.app.R
import app.dispatch6.TextDefaults
import app.prayer.ui3.EmptySummary as HiddenSummary
import app.prayer.ui3.LatestCycle as PrimarySummary
import app.prayer.ui3.SummaryList as SecondarySummary
import app.prayer.ui3.SummaryDialogViewState
import app.prayer.ui3.PrayerStateHolder as SummaryUiState
import gradient.Gradients
import graphics.LoadState
import layouts.Arrangements
import layouts.BoxLayout
import layouts.InsetModifiers
import layouts.ColumnLayout
import nodes.NodeHelpers
import outlined.OutlinedHelpers
import app.resources.StringResources
import runtime.ComposeHelpers
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import textlayout.TextAlign
import textunit.TextUnits
import app.dialog2.AppTheme as ColorPalettes
import theme.ThemeWidgets
import androidx.compose.ui.text.TextStyle
import ui.Alignment
import ui.ComposedModifiers
import ui.EmptyModifier
import uinode.ComposeKeys
import androidx.compose.ui.graphics.Color
import runtime.currentLocalMap
import runtime.end
import runtime.shouldExecute

// Selector 0 draws the summary header row and its state content; selector 1 restarts PrayerSummary.
class PrayerContentLambda : (Any?, Any?) -> Any? {
    /**
     * Set to 0 by the one-argument constructor and to 1 by the two-argument one; invoke treats any
     * value but 0 like 1.
     */
    val selector: Int
    val state: SummaryDialogViewState

    constructor(state: SummaryDialogViewState) {
        selector = 0
        this.state = state
    }

    /**
     * marker is not stored; its only effect is choosing selector 1.
     */
    constructor(state: SummaryDialogViewState, marker: Int) {
        selector = 1
        this.state = state
    }

    override fun invoke(p0: Any?, p1: Any?): Any? {
        when (selector) {
            0 -> {
                val composer = p0 as Composer
                val changed = p1 as Int
                // With changed = 2, shouldRun is false and forceFlag is 0; with changed = 3,
                // shouldRun is true and forceFlag is 1.
                val shouldRun = (changed and 3) != 2
                val forceFlag = changed and 1
                val impl = composer
                // When shouldExecute returns false, the whole body is skipped through
                // skipToGroupEnd.
                if (impl.shouldExecute(forceFlag, shouldRun)) {
                    val modifier = EmptyModifier
                    // The insets are applied to the empty modifier before the 1.0f call. The same
                    // empty modifier is reused as the base for the box, title and icon modifiers.
                    val fullWidth = androidx.compose.foundation.layout.u2be_2.ʽ(
                        InsetModifiers.applyInsets(modifier),
                        1.0f,
                    )
                    // Two gradient stops: the theme's start colour at position 0.0 and its end
                    // colour at 1.0, read again on each composition. Both slots are filled before
                    // the array reaches Gradients.vertical.
                    val stops = arrayOfNulls<Pair<Float, Color>>(2)
                    val startStop = 0.0f
                    val startColor = ColorPalettes.colors(impl).gradientStart.value
                    stops[0] = Pair(startStop, LoadState(startColor))
                    val endStop = 1.0f
                    val endColor = ColorPalettes.colors(impl).gradientEnd.value
                    stops[1] = Pair(endStop, LoadState(endColor))
                    val background = androidx.compose.foundation.u2bb_2.ʻ(fullWidth, Gradients.vertical(stops), null, 6)
                    // A column: the title row above the summary (as a row, the full-width title left the summary no width).
                    val horizontalAlignment = Alignment.centerHorizontally
                    val rowPolicy = ColumnLayout.columnPolicy(Arrangements.top, horizontalAlignment, impl, 48)
                    val rowHash = impl.compoundKeyHash.hashCode()
                    val rowLocals = impl.currentLocalMap()
                    // The gradient background modifier is materialized against this composer
                    // before the column node is started, so the node's setter receives the result.
                    val rowModifier = ComposedModifiers.materialize(impl, background)
                    val nodeFactory = ComposeKeys.nodeFactory

                    // Column node
                    impl.startReusableNode()
                    // On first composition inserting is true and a new node is made from
                    // nodeFactory; on recomposition the existing node is reused.
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    val setMeasurePolicy = ComposeKeys.setMeasurePolicy
                    ComposeHelpers.set(setMeasurePolicy, rowPolicy, impl)
                    val setLocals = ComposeKeys.setResolvedLocals
                    ComposeHelpers.set(setLocals, rowLocals, impl)
                    val setHash = ComposeKeys.setCompositeKeyHash
                    // The key hash is written only on insertion or when the remembered value
                    // differs, so an unchanged hash causes no update.
                    if (impl.inserting || impl.rememberedValue() != rowHash) {
                        NodeHelpers.updateCompositeKeyHash(rowHash, impl, rowHash, setHash)
                    }
                    val setModifier = ComposeKeys.setModifier
                    ComposeHelpers.set(setModifier, rowModifier, impl)

                    // Box node with the title and the close icon
                    val boxModifier = androidx.compose.foundation.layout.u2be_2.ʿ(
                        androidx.compose.foundation.layout.u2be_2.ʾ(modifier, 1.0f),
                        50,
                    )
                    val boxPolicy = BoxLayout.measurePolicy(Alignment.topStart, false)
                    val boxHash = impl.compoundKeyHash.hashCode()
                    val boxLocals = impl.currentLocalMap()
                    val boxMaterialized = ComposedModifiers.materialize(impl, boxModifier)
                    // The box is a child of the column, which stays open until the last end(true).
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    ComposeHelpers.set(setMeasurePolicy, boxPolicy, impl)
                    ComposeHelpers.set(setLocals, boxLocals, impl)
                    // The box uses the same conditional hash update as the column.
                    if (impl.inserting || impl.rememberedValue() != boxHash) {
                        NodeHelpers.updateCompositeKeyHash(boxHash, impl, boxHash, setHash)
                    }
                    ComposeHelpers.set(setModifier, boxMaterialized, impl)
                    val titleAlignment = Alignment.center
                    val boxScope = androidx.compose.foundation.layout.u2bc.ʻ
                    val titleModifier = boxScope.ʻ(modifier, titleAlignment)
                    // The title comes from the prayer_summary string resource and is passed 18sp
                    // and 26sp as font size and line height, the theme's title colour, and its
                    // body typography as the base style.
                    val title = StringResources.stringResource(impl, R.string.prayer_summary)
                    val fontSize = TextUnits.sp(18)
                    val lineHeight = TextUnits.sp(26)
                    val titleColor = ColorPalettes.colors(impl).titleText.value
                    val titleStyle = ColorPalettes.typography.bodyStyle as TextStyle
                    TextDefaults.Text(
                        title, titleModifier, titleColor, null, fontSize, 0L, null, TextAlign(3), lineHeight, 0,
                        false, 0, 0, null, titleStyle, impl, 24576, 48, 127976,
                    )
                    // The close icon is aligned centerEnd in the same box, while the title uses
                    // center.
                    val closeModifier = boxScope.ʻ(modifier, Alignment.centerEnd)
                    // Tapping the close icon calls state.dismissDialog.
                    val holder = state
                    ThemeWidgets.DrawableIcon(
                        androidx.compose.foundation.layout.u2be_2.ˋ(
                            androidx.compose.foundation.layout.u2bb_2.ٴ(
                                ThemeWidgets.clickable(closeModifier, holder.dismissDialog),
                                0.0f, 0.0f, 12, 0.0f, 11,
                            ),
                            24,
                        ),
                        R.drawable.ic_summary_close, null, null, impl, 0, 28,
                    )
                    // Closes the box node, so the summary content below becomes the column's next
                    // child.
                    impl.end(true)

                    // summaryState must be a MutableState holding a SummaryUiState, or the
                    // casts throw.
                    val value = (holder.summaryState as MutableState<*>).value as SummaryUiState
                    // HiddenSummary is matched by equality and draws nothing, but it still opens
                    // and closes its own replace group like the other branches.
                    if (value == HiddenSummary) {
                        impl.startReplaceGroup(-1913589221)
                        impl.end(false)
                    } else if (value is PrimarySummary) {
                        // Each branch has its own group key, so switching from one summary state
                        // to another replaces the previous branch's content instead of reusing its
                        // slots.
                        impl.startReplaceGroup(-1913508342)
                        PrayerSummaryComposables.PrimaryContent(value, impl, 0)
                        impl.end(false)
                    } else {
                        if (value !is SecondarySummary) {
                            // A summaryState of none of the three expected types throws here.
                            throw OutlinedHelpers.noBranchMatched(impl, -477373574, false)
                        }
                        impl.startReplaceGroup(-1913349715)
                        PrayerSummaryComposables.SecondaryContent(value, impl, 0)
                        impl.end(false)
                    }
                    // Closes the column node opened first.
                    impl.end(true)
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }

            else -> {
                val composer = p0 as Composer
                p1 as Int
                // p1 is cast but not used; the changed flags for the call come from
                // updateChangedFlags(1).
                val flags = ComposeHelpers.updateChangedFlags(1)
                PrayerSummaryComposables.PrayerSummary(state, composer, flags)
                return Unit
            }
        }
    }
}
