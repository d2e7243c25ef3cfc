package today

import amen.blessed.app.R
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.challenge.state.TodayDetail
import app.challenge.state.TodayPageViewState
import app.challenge.state.TodayTask
import app.home.TodayTasks

/** The today page's task rows called the compiled way (app.blessing.tasks.ActionFunction kinds 5 and 6 restart them). */
@Suppress("UNCHECKED_CAST")
object TodayTaskComposables {
    /** A task's row: its open button, then its done mark once [completed]. */
    @JvmStatic
    fun TaskRow(modifier: Modifier, task: TodayTask, completed: Boolean, onClick: () -> Unit, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Row(modifier) {
                TextButton(onClick = onClick) { Text(stringResource(R.string.today_open)) }
                if (completed) Text(stringResource(R.string.today_done))
            }
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }

    /** The day's tasks ([TodayTasks]); while [refreshable], a retry button above them calls [onClick]. */
    @JvmStatic
    fun TaskDetailCard(pageState: TodayPageViewState, detail: TodayDetail, refreshable: Boolean, onClick: () -> Unit, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Column {
                if (refreshable) TextButton(onClick = onClick) { Text(stringResource(R.string.retry)) }
                TodayTasks(detail)
            }
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }
}
