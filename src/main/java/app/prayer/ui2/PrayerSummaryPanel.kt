package app.prayer.ui2

import amen.blessed.app.R
import amen.blessed.app.prayer.internal.prayer.logic.PrayerViewModel
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.dialog2.AppTheme
import app.launcher.invokeComposable
import app.prayer.ui3.EveryMonthPrayerSummaryData
import app.prayer.ui3.LatestCycle
import app.prayer.ui3.PrayerDemandPageViewState
import app.prayer.ui3.HeaderMenuState
import app.prayer.ui3.PrayerFailed
import app.prayer.ui3.PrayerModeDialogViewState
import app.prayer.ui3.PrayerResult
import app.prayer.ui3.PrayerSummaryData
import app.prayer.ui3.SummaryDialogViewState
import app.prayer.ui3.SummaryList

/** The latest cycle's summary. */
@Composable
internal fun LatestCycleSummary(cycle: LatestCycle) {
    SummaryCard(cycle.monthItBelongsTo, cycle.cycleItBelongsTo, cycle.prayerSummaryData)
}

/** Every month's summary, scrolled to the latest. */
@Composable
internal fun MonthSummaries(list: SummaryList) {
    LazyColumn(
        state = list.lazyListState,
        modifier = Modifier.fillMaxWidth().heightIn(max = 480.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // A month's content type is the first commit's (PrayerAnimationLambda 3).
        items(list.anyMonthPrayerSummary, contentType = PrayerAnimationLambda(3)) { month ->
            if (month is EveryMonthPrayerSummaryData) {
                SummaryCard(month.monthItBelongsTo, month.cycleItBelongsTo, month.prayerSummaryData)
            }
        }
    }
}

/** A month's summary: its month and cycle, then each count with what it counts. */
@Composable
private fun SummaryCard(month: String, cycle: String, data: PrayerSummaryData?) {
    Column(
        Modifier.fillMaxWidth().padding(horizontal = 16.dp).clip(RoundedCornerShape(16.dp))
            .background(AppTheme.colors.card.color).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        Text(month, color = AppTheme.colors.primaryText.color, fontSize = 16.sp, style = AppTheme.titleMedium)
        Text(cycle, color = AppTheme.colors.secondaryText.color, fontSize = 12.sp)
        if (data != null) {
            listOfNotNull(data.prayer, data.spent, data.felt, data.topic).forEach { item ->
                val text = if (item.count > 0) "${item.count} ${item.optional}" else item.optional
                Text(text.trim(), color = AppTheme.colors.primaryText.color, fontSize = 14.sp)
            }
        }
    }
}

/** The prayer summary's composables as compiled callers call them, with their composer. */
object PrayerSummaryComposables {
    @JvmStatic
    fun PrayerSummary(state: SummaryDialogViewState, composer: Composer, changed: Int) =
        invokeComposable({ PrayerSummaryDialog(state) }, composer, changed)

    @JvmStatic
    fun PrimaryContent(cycle: LatestCycle, composer: Composer, changed: Int) =
        invokeComposable({ LatestCycleSummary(cycle) }, composer, changed)

    @JvmStatic
    fun SecondaryContent(list: SummaryList, composer: Composer, changed: Int) =
        invokeComposable({ MonthSummaries(list) }, composer, changed)
}

/** The prayer home page's composables as compiled callers call them, with their composer. */
object HeaderComposables {
    /** Every month's summary of [months] (EveryMonthPrayerSummaryData). */
    @JvmStatic
    fun SummaryList(months: List<*>, composer: Composer, changed: Int) =
        invokeComposable({
            Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                months.forEach { month ->
                    if (month is EveryMonthPrayerSummaryData) {
                        SummaryCard(month.monthItBelongsTo, month.cycleItBelongsTo, month.prayerSummaryData)
                    }
                }
            }
        }, composer, changed)

    /** The page title [title] in [modifier] (PlanComposables' HeaderTitle). */
    @JvmStatic
    fun HeaderTitle(modifier: Modifier, title: String, composer: Composer, changed: Int) =
        invokeComposable({ Box(modifier) { app.compose.screens.HeaderTitle(title) } }, composer, changed)

    /** The prayer home page ([PrayerHomeContent]). */
    fun PrayerHomePage(viewModel: PrayerViewModel, composer: Composer, changed: Int) =
        invokeComposable({ PrayerHomeContent(viewModel) }, composer, changed)

    /** The prayer home page's body for its page [state] ([PrayerHomeBody]). */
    fun PrayerHomeContent(state: PrayerResult, composer: Composer, changed: Int) =
        invokeComposable({ PrayerHomeBody(state) }, composer, changed)

    /** The latest prayer cycle's summary ([LatestCycleSummary]). */
    fun ResultScreenRoute(cycle: LatestCycle, composer: Composer, changed: Int) =
        invokeComposable({ LatestCycleSummary(cycle) }, composer, changed)

    /** The prayer demand page from its state ([PrayerDemandPage]). */
    fun PrayerSummaryScreen(state: PrayerDemandPageViewState, composer: Composer, changed: Int) =
        invokeComposable({ PrayerDemandPage(state) }, composer, changed)

    /** The prayer modes to pick from ([PrayerModesLambda] variant 0). */
    fun PrayerActions(state: PrayerModeDialogViewState, composer: Composer, changed: Int) =
        invokeComposable({ PrayerModesLambda(state).invoke() }, composer, changed)

    /** The prayer mode choice at the bottom of the screen ([PrayerModeDialog], variant 1). */
    fun PrayerActionsBar(state: PrayerModeDialogViewState, composer: Composer, changed: Int) =
        invokeComposable({ PrayerModesLambda(state, 1).invoke() }, composer, changed)

    /** A dialog for a failed prayer result, with its retry; other results show none. */
    fun DuplicatePrayerDialog(result: PrayerResult, composer: Composer, changed: Int) =
        invokeComposable({
            if (result is PrayerFailed) {
                AlertDialog(
                    onDismissRequest = {},
                    confirmButton = { TextButton(onClick = { result.retry.invoke() }) { Text(stringResource(R.string.retry)) } },
                    text = { Text(stringResource(R.string.failed_to_load_prayer)) },
                )
            }
        }, composer, changed)

    /** The header's "more" menu: one item a label, closed on a pick or a dismiss. */
    fun PrayerHomeHeaderMoreMenu(state: HeaderMenuState, composer: Composer, changed: Int) =
        invokeComposable({
            DropdownMenu(expanded = state.expanded.value, onDismissRequest = { state.expanded.value = false }) {
                state.labels.forEachIndexed { index, label ->
                    DropdownMenuItem(text = { Text(label) }, onClick = { state.expanded.value = false; state.onSelect(index) })
                }
            }
        }, composer, changed)
}
