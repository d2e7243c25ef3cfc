/*
 * Draws a message's menu as a column of full-width text rows, one for each label in
 * MessageMenuState.entries. It runs inside invokeComposable with the caller's composer and changed
 * flags.
 */
package messageactions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.launcher.invokeComposable
import messageoptions.MessageMenuState

/** A message's menu, called the compiled way. */
object MessageOptionsComposables {
    /** The menu's entries; tapping one hands its label to [onSelect]. */
    fun MessageMenu(state: MessageMenuState, onSelect: (Any?) -> Unit, composer: Composer, changed: Int) = invokeComposable({
        // An empty entries list gives an empty column.
        Column {
            // clickable comes before padding, so the whole padded row takes the tap, not only the
            // text. onSelect receives the label string itself.
            for (entry in state.entries) Text(entry, Modifier.fillMaxWidth().clickable { onSelect(entry) }.padding(16.dp))
        }
    }, composer, changed)
}
