package app.streak

import amen.blessed.app.streak.internal.calendar.StreakCalendarActivity
import amen.blessed.app.streak.internal.check.StreakCheckActivity
import amen.blessed.app.streak.internal.setting.StreakGoalSettingActivity
import androidx.compose.runtime.Composable
import app.streak.calendar.StreakCalendarViewModel
import app.streak.check.StreakCheckViewModel
import app.streak.goal2.StreakGoalSettingViewModel

/** A streak screen's content: [content] drawn with the activity's view model and the activity. */
class ScreenContent<A, VM>(
    private val activity: A,
    private val viewModel: () -> VM,
    private val content: @Composable (VM, A) -> Unit,
) {
    @Composable
    fun Content() = content(viewModel(), activity)
}

fun ScreenContent(activity: StreakCheckActivity, content: @Composable (StreakCheckViewModel, StreakCheckActivity) -> Unit) =
    ScreenContent(activity, { activity.viewModel }, content)

fun ScreenContent(activity: StreakCalendarActivity, content: @Composable (StreakCalendarViewModel, StreakCalendarActivity) -> Unit) =
    ScreenContent(activity, { activity.viewModel }, content)

fun ScreenContent(activity: StreakGoalSettingActivity, content: @Composable (StreakGoalSettingViewModel, StreakGoalSettingActivity) -> Unit) =
    ScreenContent(activity, { activity.viewModel }, content)
