package app.ui.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.challenge.state.TodayProgress

/** The composables that the restart lambdas of `app.actions` run again with a new composer. */
object IntentExtraReader {
    /** A bar filled to [scale] (0 to 1) with [count] beside it. */
    @JvmStatic
    @Composable
    fun FloatParamContent(scale: Float, count: Int) {
        Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            LinearProgressIndicator(progress = { scale }, modifier = Modifier.weight(1f))
            Text(count.toString(), Modifier.padding(start = 8.dp))
        }
    }

    /** The line of item [id], its box checked while [checked]. */
    @JvmStatic
    @Composable
    fun LongFlagContent(id: Long, checked: Boolean) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Checkbox(checked = checked, onCheckedChange = null)
            Text(id.toString(), Modifier.padding(start = 8.dp))
        }
    }

    /**
     * Today's progress card: the [title], the tasks done of [progress] on a bar (shown while
     * [visible]), the [value] the card holds; tapping it runs [onClick].
     */
    @JvmStatic
    @Composable
    fun StringParamContent(
        title: String,
        visible: Boolean,
        time: Long,
        completed: Boolean,
        value: State<Any?>,
        progress: TodayProgress,
        onClick: () -> Unit,
    ) {
        Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp)) {
            Text(if (completed) "$title ✓" else title)
            if (visible) {
                LinearProgressIndicator(progress = { progress.progress }, modifier = Modifier.fillMaxWidth().padding(top = 8.dp))
                Text("${progress.taskCompletedSize}/${progress.taskCount}", Modifier.padding(top = 4.dp))
            }
            value.value?.let { Text(it.toString(), Modifier.padding(top = 4.dp)) }
        }
    }
}
