/*
 * Renders the Today tab from a CountdownViewModel. The header takes its date and refresh flag from
 * getUiState, and contentState chooses between the task list, a retry button and a spinner.
 * TodayTasks puts a progress header first, then one card for each task that is present. The
 * morning, Bible, blessing and night cards go to PrayerDemandLambda, and the quiz card goes to
 * VerseScreenLambda. QuizCard and TaskCard build a card from a task's state, and nightOpensIn
 * formats a running countdown as hours, minutes and seconds.
 */
package app.home

import amen.blessed.app.R
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.challenge.state.Completed
import app.challenge.state.Countdown
import app.challenge.state.CountdownViewModel
import app.challenge.state.Failed
import app.challenge.state.QuizTaskState
import app.challenge.state.TodayDetail
import app.challenge.state.Uncompleted
import app.prayer.ui2.PrayerDemandLambda
import app.dialog2.AppTheme
import app.verse.compose.VerseScreenLambda
import java.util.Locale

/**
 * The Today tab: the page's date, then the day's task cards with their progress and streak, a
 * spinner while the page loads, or a retry button after a failed load.
 */
@Composable
fun HomeTodayPage(viewModel: CountdownViewModel) {
    // This supplies only the header's date and refresh flag; the body below is chosen separately
    // from contentState.
    val page = viewModel.getUiState()
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colors.background.color)
            .statusBarsPadding(),
    ) {
        Row(modifier = Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = page.date.dateFormatted,
                modifier = Modifier.weight(1f),
                color = AppTheme.colors.primaryText.color,
                style = AppTheme.typography.heading,
            )
            // The small spinner beside the date depends only on pageIsRefreshing, so it can appear
            // on top of any content state.
            if (page.pageIsRefreshing) CircularProgressIndicator(modifier = Modifier.padding(4.dp))
        }
        // TodayDetail and Failed get their own views; every other state, initial loading included,
        // shows the centred spinner.
        when (val content = viewModel.contentState.value) {
            is TodayDetail -> TodayTasks(content)
            is Failed -> Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                // Retry only calls the Failed state's own callback.
                TextButton(onClick = { content.onClickRetry.invoke() }) { Text(stringResource(R.string.retry)) }
            }
            else -> Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        }
    }
}

/**
 * Lays out the day's progress header and then the cards for the tasks the TodayDetail holds.
 */
@Composable
fun TodayTasks(detail: TodayDetail) {
    val progress = detail.progress
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // The header is the list's first item, so it scrolls away together with the cards.
        item {
            Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                // today_progress receives the completed count and the task count as its two
                // arguments, for example 2 and 5.
                Text(
                    text = stringResource(R.string.today_progress, progress.taskCompletedSize, progress.taskCount),
                    color = AppTheme.colors.primaryText.color,
                    style = AppTheme.typography.body,
                )
                // The bar reads the fraction through a lambda: 0 draws an empty bar and 1 a full
                // one.
                LinearProgressIndicator(
                    progress = { progress.progress },
                    modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
                )
                // streakDays is narrowed to Int before it is formatted into today_streak.
                Text(
                    text = stringResource(R.string.today_streak, detail.streakDays.toInt()),
                    color = AppTheme.colors.secondaryText.color,
                    style = AppTheme.typography.body,
                )
            }
        }
        // The cards are the first commit's card lambdas: PrayerDemandLambda's tags 3 (morning), 1 (Bible),
        // 2 (daily blessing) and its default (night), and VerseScreenLambda 1 (quiz).
        item { Card(detail.morningDevotionalTaskState, 3) }
        // Each optional card is added only when its state is non-null. A day without a Bible task
        // gets no Bible item, and the 12 dp spacing closes up around the gap.
        detail.bibleTaskState?.let { item { Card(it, 1) } }
        detail.dailyBlessingTaskState?.let { item { Card(it, 2) } }
        detail.quizTaskState?.let { item { VerseScreenLambda(it, 1).invoke(currentComposer, 0) } }
        // The night card comes last, after the quiz.
        detail.nightDevotionalTaskState?.let { item { Card(it, 4) } }
    }
}

/** A today card drawn by the first commit's PrayerDemandLambda [tag] from its [state]. */
@Composable
private fun Card(state: Any, tag: Int) {
    // The lambda takes the card's state as a State, so the plain value is wrapped before it is
    // handed over with its tag.
    PrayerDemandLambda(mutableStateOf(state), tag, 0).invoke(currentComposer, 0)
}

/**
 * Builds the quiz card from the quiz task's realtime state. In every branch the complete button
 * runs the one-click completion.
 */
@Composable
internal fun QuizCard(state: QuizTaskState) {
    // Uncompleted lists the question and its options as bullet lines, with an answer button.
    // Completed offers more challenges. Any other state falls back to the generic open action with
    // the default label.
    when (val quiz = state.realtimeState) {
        is Uncompleted -> TaskCard(
            title = stringResource(R.string.today_quiz),
            lines = listOf(quiz.question.question) + quiz.question.options.map { "• $it" },
            completed = state.taskIsCompleted,
            onOpen = { quiz.onClickQuestion.invoke() },
            onComplete = { state.onClickOneClickCompletion.invoke() },
            openLabel = stringResource(R.string.today_answer),
        )
        is Completed -> TaskCard(
            title = stringResource(R.string.today_quiz),
            lines = emptyList(),
            completed = state.taskIsCompleted,
            onOpen = { quiz.onClickMoreChallenges.invoke() },
            onComplete = { state.onClickOneClickCompletion.invoke() },
            openLabel = stringResource(R.string.today_more_challenges),
        )
        else -> TaskCard(
            title = stringResource(R.string.today_quiz),
            lines = emptyList(),
            completed = state.taskIsCompleted,
            onOpen = { state.onClickTask.invoke() },
            onComplete = { state.onClickOneClickCompletion.invoke() },
        )
    }
}

/** While [realtimeState] counts down, when the night devotional opens; else null. */
@Composable
fun nightOpensIn(realtimeState: Any?): String? {
    // Only a Countdown state yields a time. Any other state, or a missing time, gives null.
    val countdown = (realtimeState as? Countdown)?.time?.value
    // A remaining time of zero or less shows no countdown text.
    return if (countdown != null && countdown > 0) {
        // The time is treated as milliseconds: 3,723,000 ms gives 3723 s, which is formatted as
        // 01:02:03.
        val seconds = countdown / 1000
        // Locale.US keeps the digits ASCII whatever the device locale is. Hours are not wrapped,
        // so 90,000 s shows as 25:00:00.
        stringResource(R.string.today_night_opens_in, String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60))
    } else {
        null
    }
}

/** A task card: its title and lines, and either its done mark or its open and complete buttons. */
@Composable
fun TaskCard(
    title: String,
    lines: List<String>,
    completed: Boolean,
    onOpen: () -> Unit,
    onComplete: () -> Unit,
    openLabel: String = stringResource(R.string.today_open),
) {
    // The first padding comes before the clip and background, so the card is inset from the screen
    // edges. The last padding insets the content inside the card.
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(AppTheme.colors.cardBackground.color)
            .padding(16.dp),
    ) {
        Text(text = title, color = AppTheme.colors.primaryText.color, style = AppTheme.typography.heading)
        // Each line becomes its own Text; an empty list leaves only the title and the buttons.
        lines.forEach { line ->
            Text(
                text = line,
                modifier = Modifier.padding(top = 4.dp),
                color = AppTheme.colors.secondaryText.color,
                style = AppTheme.typography.body,
            )
        }
        Row(modifier = Modifier.padding(top = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = onOpen) { Text(openLabel) }
            // A completed task keeps its open button but shows the done label in place of the
            // complete button.
            if (completed) {
                Text(text = stringResource(R.string.today_done), color = AppTheme.colors.primaryText.color, style = AppTheme.typography.body)
            } else {
                TextButton(onClick = onComplete) { Text(stringResource(R.string.amen_first_letter_up)) }
            }
        }
    }
}
