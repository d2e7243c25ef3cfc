package historyui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.launcher.invokeComposable
import history.HistoryEntry
import history.HistoryItemState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import app.ui.Theme
import records.RecordItemState

/** A history list's row, called the compiled way. */
object HistoryViews {
    /** The entry's value; tapping the row hands the entry to [onClick]. */
    fun entryRow(entry: HistoryEntry, onClick: (Any?) -> Unit, composer: Composer, changed: Int) =
        invokeComposable({
            Text(entry.value.toString(), Modifier.fillMaxWidth().clickable { onClick(entry) }.padding(16.dp))
        }, composer, changed)

    /** The record's title over its time, its amount at the end. */
    @JvmStatic
    fun RecordItem(state: RecordItemState, composer: Composer, changed: Int) =
        invokeComposable({
            Row(Modifier.fillMaxWidth().padding(16.dp)) {
                Column(Modifier.weight(1f)) {
                    Text(state.title, color = Theme.colors.textPrimary)
                    Text(state.time, color = Theme.colors.textSecondary)
                }
                Text(state.amount, color = Theme.colors.textPrimary)
            }
        }, composer, changed)

    /** The row's title over its time; a tap calls its action. */
    @JvmStatic
    fun HistoryItem(state: HistoryItemState, composer: Composer, changed: Int) =
        invokeComposable({
            Column(Modifier.fillMaxWidth().clickable { state.onClick() }.padding(16.dp)) {
                Text(state.title, color = Theme.colors.textPrimary)
                Text(state.time, color = Theme.colors.textSecondary)
            }
        }, composer, changed)
}
