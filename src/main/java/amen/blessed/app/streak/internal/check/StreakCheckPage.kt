/*
 * Builds the streak check pages, each meant to sit inside `PageColumn`. The page functions read
 * the view model (`pageState`, `reminderItem`, `progressState`, `content`, `goalCompletedJob`) and
 * pass plain states to the matching `*Content` functions. Those stack a count, the week row, text
 * and a full-width main button. `WeekPage` fills the reminder slot with a checkbox chosen by
 * reminder type. `GoalCompletedPage` waits for the view model's job before growing the count.
 * `Body` and `MainButton` keep text and buttons styled alike across every page.
 */
package amen.blessed.app.streak.internal.check

import amen.blessed.app.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.dialog2.AppTheme
import app.streak.check.LockScreenState
import app.streak.check.NotificationState
import app.streak.check.StreakCheckDaysPageViewState
import app.streak.check.StreakCheckGoalCompletedPageViewState
import app.streak.check.StreakCheckProgressPageViewState
import app.streak.check.StreakCheckViewModel
import app.streak.check.StreakWeek
import app.widget.AnimatedControls
import app.balancehistory.compose.DonationDialogContent

/** A page of the streak check screen (ScreenContentLambda 11 draws one, as the view model's state says), centred. */
@Composable
internal fun PageColumn(content: @Composable () -> Unit) {
    // `fillMaxSize` with centred arrangement and alignment puts every page's content in the
    // middle, 24dp in from each edge.
    Column(
        Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) { content() }
}

@Composable
internal fun WeekPage(viewModel: StreakCheckViewModel) {
    // The days state is read once and passed down. The reminder is read separately inside the
    // slot.
    val state = viewModel.pageState
    WeekContent(state) {
        // Each reminder type gets its own label with the same checkbox, and a value of neither
        // type draws no reminder.
        when (val reminder = viewModel.reminderItem) {
            is LockScreenState -> Reminder(stringResource(R.string.streak_remind_lock_screen), reminder.checked, reminder.onCheckChanged)
            is NotificationState -> Reminder(stringResource(R.string.streak_remind_notification), reminder.checked, reminder.onCheckChanged)
        }
    }
}

/**
 * The week check-in from its state: the count animated from the previous to the new day count and
 * its "Day streak" label shown animated (the first commit's `AnimatedControls.AnimatedTextField`
 * and `AnimatedSwitch`); the week's days are the first commit's row ([weekRow]);
 * [reminder] goes above the button.
 */
@Composable
internal fun WeekContent(state: StreakCheckDaysPageViewState, reminder: @Composable () -> Unit = {}) {
    // The count animates from `initialDay` to `targetDay`.
    AnimatedControls.AnimatedTextField(Modifier, state.initialDay, state.targetDay)
    AnimatedControls.AnimatedSwitch()
    Spacer(Modifier.height(16.dp))
    weekRow(state.streakWeek)
    Spacer(Modifier.height(16.dp))
    // Null or empty tips draw nothing, so no blank line of text appears.
    if (!state.tips.isNullOrEmpty()) {
        Body(state.tips)
    }
    // The reminder slot sits between the tips and the button. The default empty lambda leaves that
    // space unused.
    reminder()
    Spacer(Modifier.height(24.dp))
    // Both the button's text and its action come from `state.button`.
    MainButton(state.button.text, state.button.onClick)
}

@Composable
internal fun ProgressPage(viewModel: StreakCheckViewModel) {
    // Reading `.value` here makes the page recompose whenever the progress state is replaced.
    ProgressContent(viewModel.progressState.value)
}

/** The goal progress from its state. */
@Composable
internal fun ProgressContent(state: StreakCheckProgressPageViewState) {
    Text(state.title.title, color = AppTheme.colors.textPrimary.color, style = AppTheme.typography.headline)
    Spacer(Modifier.height(8.dp))
    Body(state.title.keyPointText.fullText)
    Spacer(Modifier.height(24.dp))
    // The progress is given as a lambda, read when drawn, and is expected within 0..1. The 6dp
    // corners on a 12dp bar round its ends fully.
    LinearProgressIndicator(
        progress = { state.progress },
        modifier = Modifier.fillMaxWidth().height(12.dp).clip(RoundedCornerShape(6.dp)),
        color = AppTheme.colors.blessingStreakBackground.color,
    )
    // The previous goal sits at the left end and the current goal size at the right end, under the
    // bar.
    Row(Modifier.fillMaxWidth().padding(top = 4.dp), horizontalArrangement = Arrangement.SpaceBetween) {
        Body(state.previousGoalSize)
        Body(state.currentGoalSize.toString())
    }
    Spacer(Modifier.height(24.dp))
    MainButton(stringResource(R.string.continue_en)) { state.onClickCommit.invoke() }
}

@Composable
internal fun GoalCompletedPage(viewModel: StreakCheckViewModel) {
    // The count starts at 0.8 scale and jumps to full size once `goalCompletedJob` finishes.
    val state = viewModel.content
    // The celebration shows once the page has switched to the reached goal.
    var celebrate by remember { mutableStateOf(false) }
    // Keyed on `Unit`, the effect runs once while the page stays composed. `join` returns at once
    // if the job is already done. If the page leaves first, the effect is cancelled and the flag
    // is never set.
    LaunchedEffect(Unit) {
        viewModel.goalCompletedJob.join()
        celebrate = true
    }
    GoalCompletedContent(state, celebrate)
}

/** The goal reached from its state; [celebrate] grows the count to its full size. */
@Composable
internal fun GoalCompletedContent(state: StreakCheckGoalCompletedPageViewState, celebrate: Boolean) {
    // The scale changes only how the count is drawn, not the space it takes, so the rows below do
    // not move.
    Column(Modifier.scale(if (celebrate) 1f else 0.8f), horizontalAlignment = Alignment.CenterHorizontally) { Count(state.streakCount.toString()) }
    Spacer(Modifier.height(16.dp))
    weekRow(state.streakWeek)
    Spacer(Modifier.height(16.dp))
    Body(state.streakCheckText)
    Spacer(Modifier.height(24.dp))
    MainButton(state.buttonText) { state.onClickButton.invoke() }
}

@Composable
private fun Count(days: String) {
    // The number is drawn at 64sp in the streak colour, over the "day streak" label.
    Text(days, color = AppTheme.colors.blessingStreakBackground.color, fontSize = 64.sp, style = AppTheme.typography.headline)
    Text(stringResource(R.string.day_streak), color = AppTheme.colors.textPrimary.color, style = AppTheme.typography.title)
}

/**
 * The week's days in the first commit's compiled row (DonationDialogContent's `streakWeekContent`, drawn by any of its
 * lambda ids 11–14 and 16–28 for the week it captures): the last checked day, and a grace day before it, ringed.
 */
@Composable
private fun weekRow(week: StreakWeek) {
    DonationDialogContent(week, 11).invoke(null, currentComposer, 0)
}

@Composable
private fun Reminder(text: String, checked: MutableState<*>, onCheckChanged: Function1<*, *>) {
    // The box shows checked only when the state holds exactly `true`. It does not change the state
    // itself, so it reflects whatever `onCheckChanged` does with the new Boolean.
    Row(Modifier.padding(top = 16.dp), verticalAlignment = Alignment.CenterVertically) {
        Checkbox(
            checked = checked.value == true,
            onCheckedChange = {
                @Suppress("UNCHECKED_CAST")
                (onCheckChanged as (Boolean) -> Unit).invoke(it)
            },
        )
        Body(text)
    }
}

@Composable
private fun Body(text: String) {
    // Secondary-coloured, centred label text, used for tips, goal sizes and reminder labels alike.
    Text(text, color = AppTheme.colors.textSecondary.color, style = AppTheme.typography.label, textAlign = TextAlign.Center)
}

@Composable
private fun MainButton(text: String, onClick: () -> Unit) {
    // Full width at 48dp with 24dp corners (half the height), so both ends are fully round.
    Button(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth().height(48.dp),
        shape = RoundedCornerShape(24.dp),
        colors = ButtonDefaults.buttonColors(containerColor = AppTheme.colors.button.color),
    ) {
        Text(text, color = AppTheme.colors.buttonContent.color)
    }
}
