/*
 * Draws the body of the balance-history time picker dialog: a header with dismiss and confirm
 * actions above a row of two item pickers, one for the year and one for the month, with an overlay
 * stacked over that row. The year and month choices live in remembered int states that start from
 * the owner's year and month, or from the first listed value. The month list is derived from the
 * selected year, and the selected month is moved to the nearest listed month when it drops out of
 * that list. Layout nodes are opened by hand as Column, then Box, then Row, and closed in reverse
 * order. The suppression lets the file call Compose layout helpers that are not public.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.balancehistory.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.u2bb_2
import app.balancehistory.BalanceHistoryTimePickerDialogViewState
import app.compose.picker.PickerItemLambda
import app.compose.state.SetIntStateLambda
import app.compose.textfield.NavigationActionLambda
import app.picker.ItemPicker
import app.balancehistory.compose.KeyboardFocusEffect as StateCallback
import kotlinx.coroutines.CoroutineScope

/**
 * Implements Function2 so the composer can invoke an instance with the Composer and the changed
 * flags; which body runs depends on the constructor used.
 */
internal class ContentLambda : Function2<Composer, Int, Unit> {

    /**
     * A value of 0 selects the inline dialog body in invoke. A value of 1 makes invoke call
     * BalanceHistoryTimePickerDialogContent again.
     */
    private val switchIndex: Int
    /**
     * Supplies the initial year and month, the dismiss callback and the input for the derived year
     * and month lists.
     */
    val owner: BalanceHistoryTimePickerDialogViewState

    constructor(owner: BalanceHistoryTimePickerDialogViewState) {
        switchIndex = 0
        this.owner = owner
    }

    // Restart lambda of the dialog content; the flags argument is not used.
    constructor(owner: BalanceHistoryTimePickerDialogViewState, flags: Int) {
        switchIndex = 1
        this.owner = owner
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val owner = owner
        // Any switchIndex other than 0 reruns the whole dialog content with updateChangedFlags(1).
        when (switchIndex) {
            0 -> {
                // The body runs unless the low two bits of changed equal 2 and the composer allows
                // skipping; when it skips, skipToGroupEnd keeps the previous output.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val keyboardController = composer.consume(LocalSoftwareKeyboardController)
                    val focusManager = composer.consume(LocalFocusManager)

                    // Each rememberedValue call reads the next slot in order, so remembers must
                    // keep the same order and must not become conditional, or they would read each
                    // other's values. This one is rebuilt when the keyboard controller or the
                    // focus manager changes.
                    val invalid = composer.changed(keyboardController) or composer.changedInstance(focusManager)
                    var rememberedValue = composer.rememberedValue()
                    if (invalid || rememberedValue == Composer.Empty) {
                        rememberedValue = StateCallback(keyboardController, focusManager, null, 3)
                        composer.updateRememberedValue(rememberedValue)
                    }
                    // Keyed on Unit, so it is launched once when this content enters composition
                    // and cancelled when it leaves.
                    LaunchedEffect(Unit, rememberedValue as suspend CoroutineScope.() -> Unit, composer, 6)

                    var rememberedYears = composer.rememberedValue()
                    if (rememberedYears == Composer.Empty) {
                        // Remembered with no key, so the years list is only recomputed when state
                        // read inside the calculation changes.
                        rememberedYears = derivedStateOf(NavigationActionLambda(owner, 17))
                        composer.updateRememberedValue(rememberedYears)
                    }
                    val years = rememberedYears as State<List<Int>>

                    var rememberedYear = composer.rememberedValue()
                    if (rememberedYear == Composer.Empty) {
                        // Seeded once and not reset if owner.year changes later. If the years list
                        // is empty and owner.year is null, first() throws.
                        rememberedYear = mutableIntStateOf(owner.year ?: years.value.first())
                        composer.updateRememberedValue(rememberedYear)
                    }
                    val selectedYear = rememberedYear as MutableIntState

                    // The month list is recomputed whenever the selected year changes.
                    val monthsInvalid = composer.changed(selectedYear.value as Any?)
                    var rememberedMonths = composer.rememberedValue()
                    if (monthsInvalid || rememberedMonths == Composer.Empty) {
                        rememberedMonths = derivedStateOf(ActionDispatcher(0, owner, selectedYear))
                        composer.updateRememberedValue(rememberedMonths)
                    }
                    val months = rememberedMonths as State<List<Int>>

                    var rememberedMonth = composer.rememberedValue()
                    if (rememberedMonth == Composer.Empty) {
                        // Like the year, this is remembered once; it is moved below to the nearest
                        // listed month when the recomputed list no longer contains it. An
                        // empty months list with owner.month null throws here.
                        rememberedMonth = mutableIntStateOf(owner.month ?: months.value.first())
                        composer.updateRememberedValue(rememberedMonth)
                    }
                    val selectedMonth = rememberedMonth as MutableIntState
                    val monthList = months.value
                    // Example: months 1..6 with month 9 selected become 6, the closest value. On a
                    // tie, minBy keeps the first match: months [3, 7] with 5 selected give 3.
                    if (monthList.isNotEmpty() && selectedMonth.intValue !in monthList) {
                        val current = selectedMonth.intValue
                        selectedMonth.intValue = monthList.minBy { kotlin.math.abs(it - current) }
                    }

                    // Column node
                    val columnModifier = Modifier.fillMaxWidth(1f).height(IntrinsicSize.Min)
                    // The Column stacks its children from the top, aligned to the start. It fills
                    // the width, and IntrinsicSize.Min makes its height the minimum intrinsic
                    // height of its children.
                    val columnMeasurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val columnKeyHash = composer.compositeKeyHashCode.hashCode()
                    val columnLocalMap = composer.currentCompositionLocalMap
                    val columnMaterialized = composer.materialize(columnModifier)
                    // When the composer is inserting, a new layout node is created; otherwise the
                    // existing one is reused. The Updater calls below then apply the measure
                    // policy, locals, key hash and modifier, each only on insert or when the value
                    // differs.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(ComposeUiNode.Constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(columnMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(columnLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater<ComposeUiNode>(composer).set(columnKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    Updater<ComposeUiNode>(composer).set(columnMaterialized, ComposeUiNode.SetModifier)

                    val onDismiss = owner.onDismissRequest
                    // The confirm callback captures both selection states and the owner, so it is
                    // rebuilt when the owner changes.
                    val confirmInvalid = composer.changed(owner)
                    var rememberedConfirm = composer.rememberedValue()
                    if (confirmInvalid || rememberedConfirm == Composer.Empty) {
                        rememberedConfirm = u2bb_2(selectedYear, selectedMonth, owner, 27)
                        composer.updateRememberedValue(rememberedConfirm)
                    }
                    // First child of the Column, placed above the Box.
                    PickerHeader(onDismiss, rememberedConfirm as () -> Unit, composer, 0)

                    // Box node
                    val boxModifier = Modifier.fillMaxSize(1f)
                    // The Box fills the space left in the Column and stacks its children from the
                    // top-start corner, so later children draw over earlier ones.
                    val boxMeasurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val boxKeyHash = composer.compositeKeyHashCode.hashCode()
                    val boxLocalMap = composer.currentCompositionLocalMap
                    val boxMaterialized = composer.materialize(boxModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(ComposeUiNode.Constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(boxMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(boxLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater<ComposeUiNode>(composer).set(boxKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    Updater<ComposeUiNode>(composer).set(boxMaterialized, ComposeUiNode.SetModifier)

                    // Row node
                    val rowModifier = Modifier.fillMaxWidth(1f)
                    // The Row lays the two pickers side by side across the full width.
                    val rowMeasurePolicy = rowMeasurePolicy(Arrangement.Start, Alignment.Top, composer, 0)
                    val rowKeyHash = composer.compositeKeyHashCode.hashCode()
                    val rowLocalMap = composer.currentCompositionLocalMap
                    val rowMaterialized = composer.materialize(rowModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(ComposeUiNode.Constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(rowMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(rowLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater<ComposeUiNode>(composer).set(rowKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    Updater<ComposeUiNode>(composer).set(rowMaterialized, ComposeUiNode.SetModifier)

                    // Year picker
                    if (!(1f > 0.0)) {
                        throw IllegalArgumentException("invalid weight; must be greater than zero")
                    }
                    // Both pickers take weight 1 with fill set, so they split the Row's width
                    // evenly, and each is 200.dp tall.
                    val yearPickerModifier =
                        LayoutWeightElement(if (1f > Float.MAX_VALUE) Float.MAX_VALUE else 1f, true).height(200.dp)
                    val yearValue = selectedYear.value
                    var rememberedYearSetter = composer.rememberedValue()
                    if (rememberedYearSetter == Composer.Empty) {
                        // Remembered once, which holds because selectedYear is itself a single
                        // remembered state. A year picked here changes selectedYear, which
                        // recomputes the month list on the next recomposition.
                        rememberedYearSetter = SetIntStateLambda(selectedYear, 11)
                        composer.updateRememberedValue(rememberedYearSetter)
                    }
                    val onYearSelected = rememberedYearSetter as (Int) -> Unit
                    val yearItemContent =
                        rememberComposableLambda(-1129597554, true, PickerItemLambda(years, 1), composer)
                    ItemPicker(
                        years,
                        yearValue,
                        onYearSelected,
                        yearPickerModifier,
                        0L,
                        yearItemContent,
                        composer,
                        1597830
                    )

                    // Month picker
                    if (!(1f > 0.0)) {
                        throw IllegalArgumentException("invalid weight; must be greater than zero")
                    }
                    val monthPickerModifier =
                        LayoutWeightElement(if (1f > Float.MAX_VALUE) Float.MAX_VALUE else 1f, true).height(200.dp)
                    // Reading the value here subscribes this scope, so the picker redraws when the
                    // month is changed, either by the user or by the nearest-month adjustment
                    // above.
                    val monthValue = selectedMonth.value
                    var rememberedMonthSetter = composer.rememberedValue()
                    if (rememberedMonthSetter == Composer.Empty) {
                        rememberedMonthSetter = SetIntStateLambda(selectedMonth, 12)
                        composer.updateRememberedValue(rememberedMonthSetter)
                    }
                    ItemPicker(
                        months,
                        monthValue,
                        rememberedMonthSetter as (Int) -> Unit,
                        monthPickerModifier,
                        0L,
                        rememberComposableLambda(1169520453, true, PickerItemLambda(months, 2), composer),
                        composer,
                        1597824
                    )

                    // Closes the Row, so the overlay emitted next becomes a second child of the
                    // Box.
                    composer.endNode()
                    // Emitted after the Row inside the Box, so it is drawn over both pickers.
                    PickerOverlay(composer, 6)
                    // Closes the Box, and the next call closes the Column, matching the three
                    // startReusableNode calls in reverse order.
                    composer.endNode()
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> BalanceHistoryTimePickerDialogContent(owner, composer, updateChangedFlags(1))
        }
    }
}
