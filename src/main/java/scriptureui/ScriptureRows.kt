/*
 * Draws one scripture row for callers that pass the composer and change flags by hand: a
 * full-width column with the reference above the passage text.
 */
package scriptureui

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
import scripture.ScriptureItem
import scripture.ScriptureListener

/** A scripture row, called the compiled way. */
object ScriptureRows {
    fun ScriptureRow(item: ScriptureItem, listener: ScriptureListener, composer: Composer, changed: Int) = invokeComposable({
        // The clickable comes before the padding, so the whole padded row takes the tap and hands
        // its item to the listener.
        Column(Modifier.fillMaxWidth().clickable { listener.onClick(item) }.padding(16.dp)) {
            Text(item.reference, style = MaterialTheme.typography.labelMedium)
            Text(item.text)
        }
    }, composer, changed)
}
