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
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.challenge.state.BibleTaskState
import app.challenge.state.Completed
import app.challenge.state.Countdown
import app.challenge.state.CountdownViewModel
import app.challenge.state.DailyBlessingTaskState
import app.challenge.state.Failed
import app.challenge.state.MorningDevotionalTaskState
import app.challenge.state.NightDevotionalTaskState
import app.challenge.state.QuizTaskState
import app.challenge.state.TodayDetail
import app.challenge.state.TodayDevotionalDetail
import app.challenge.state.Uncompleted
import app.ui.common.AppTheme
import app.util3.AppHelpers
import daily.DailyTaskState
import java.util.Locale

/**
 * The Today tab: the page's date, then the day's task cards with their progress and streak, a
 * spinner while the page loads, or a retry button after a failed load.
 */
@Composable
fun HomeTodayPage(viewModel: CountdownViewModel) {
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
            if (page.pageIsRefreshing) CircularProgressIndicator(modifier = Modifier.padding(4.dp))
        }
        when (val content = viewModel.contentState.value) {
            is TodayDetail -> TodayTasks(content)
            is Failed -> Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                TextButton(onClick = { content.onClickRetry.invoke() }) { Text(stringResource(R.string.retry)) }
            }
            else -> Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        }
    }
}

@Composable
fun TodayTasks(detail: TodayDetail) {
    val progress = detail.progress
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        item {
            Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                Text(
                    text = stringResource(R.string.today_progress, progress.taskCompletedSize, progress.taskCount),
                    color = AppTheme.colors.primaryText.color,
                    style = AppTheme.typography.body,
                )
                LinearProgressIndicator(
                    progress = { progress.progress },
                    modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
                )
                Text(
                    text = stringResource(R.string.today_streak, detail.streakDays.toInt()),
                    color = AppTheme.colors.secondaryText.color,
                    style = AppTheme.typography.body,
                )
            }
        }
        item { MorningCard(detail.morningDevotionalTaskState) }
        detail.bibleTaskState?.let { item { BibleCard(it) } }
        detail.dailyBlessingTaskState?.let { item { BlessingCard(it) } }
        detail.quizTaskState?.let { item { QuizCard(it) } }
        detail.nightDevotionalTaskState?.let { item { NightCard(it) } }
    }
}

@Composable
private fun MorningCard(state: MorningDevotionalTaskState) = TaskCard(
    title = stringResource(R.string.morning_devotional),
    lines = devotionalLines(state.devotionalDetail),
    completed = state.taskIsCompleted,
    onOpen = { state.onClickTask.invoke() },
    onComplete = { state.onClickOneClickCompletion.invoke() },
)

@Composable
private fun NightCard(state: NightDevotionalTaskState) {
    val opensIn = nightOpensIn(state.realtimeState)
    TaskCard(
        title = stringResource(R.string.night_devotional),
        lines = listOfNotNull(opensIn) + devotionalLines(state.devotionalDetail),
        completed = state.taskIsCompleted,
        onOpen = state.onClickTask,
        onComplete = state.onClickOneClickCompletion,
    )
}

@Composable
private fun BibleCard(state: BibleTaskState) = TaskCard(
    title = stringResource(R.string.today_bible_reading),
    lines = listOf(stringResource(R.string.today_read_time_left, state.readTime, state.readMinuteTarget)),
    completed = state.taskIsCompleted,
    onOpen = { state.onClickReadTheBible.invoke() },
    onComplete = { state.onClickOneClickCompletion.invoke() },
)

/** The first commit's daily blessing card: start (or review once done), and the one-click completion beside it. */
@Composable
private fun BlessingCard(state: DailyBlessingTaskState) {
    val status = if (state.taskIsCompleted) stringResource(R.string.today_done) else ""
    AppHelpers.DailyBlessingCard(
        DailyTaskState(
            verse = "",
            status = rememberUpdatedState(DailyTaskState.Status(status)),
            completed = state.taskIsCompleted,
            lastReviewedAt = state.prayerId,
            onStart = { state.onClickStart.invoke() },
            onReview = { state.onClickReview.invoke() },
            onSecondary = { state.onClickOneClickCompletion.invoke() },
        )
    )
}

@Composable
internal fun QuizCard(state: QuizTaskState) {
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

private fun devotionalLines(detail: TodayDevotionalDetail) =
    listOfNotNull(detail.verseCode, detail.verseDetail.verseContent)

/** While [realtimeState] counts down, when the night devotional opens; else null. */
@Composable
fun nightOpensIn(realtimeState: Any?): String? {
    val countdown = (realtimeState as? Countdown)?.time?.value
    return if (countdown != null && countdown > 0) {
        val seconds = countdown / 1000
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
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(AppTheme.colors.cardBackground.color)
            .padding(16.dp),
    ) {
        Text(text = title, color = AppTheme.colors.primaryText.color, style = AppTheme.typography.heading)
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
            if (completed) {
                Text(text = stringResource(R.string.today_done), color = AppTheme.colors.primaryText.color, style = AppTheme.typography.body)
            } else {
                TextButton(onClick = onComplete) { Text(stringResource(R.string.amen_first_letter_up)) }
            }
        }
    }
}
