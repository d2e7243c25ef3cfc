package screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.util3.AppHelpers
import daily.DailyTaskState

/** The daily blessing card's buttons, read from the latest task state. */
@Composable
fun DailyBlessingActions(state: State<DailyTaskState>) {
    val task = state.value
    AppHelpers.ActionRow(task.lastReviewedAt, task.completed, task.onStart, task.onReview, task.onSecondary)
}
