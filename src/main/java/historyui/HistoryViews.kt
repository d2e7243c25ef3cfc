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

/** A history list's row, called the compiled way. */
object HistoryViews {
    /** The entry's value; tapping the row hands the entry to [onClick]. */
    fun entryRow(entry: HistoryEntry, onClick: (Any?) -> Unit, composer: Composer, changed: Int) =
        invokeComposable({
            Text(entry.value.toString(), Modifier.fillMaxWidth().clickable { onClick(entry) }.padding(16.dp))
        }, composer, changed)
}
