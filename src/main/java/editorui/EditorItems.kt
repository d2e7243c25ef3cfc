/*
 * Draws the rows of the room and schedule editors: a text input, a bold section header, a picker
 * and an on/off option. Each row reads one state holder and runs inside invokeComposable with the
 * caller's composer. Each row is controlled: it only shows the values in its state and sends user
 * actions back through the state's callbacks.
 */
package editorui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.launcher.invokeComposable
import app.ui.Theme
import editor.EditorInputState
import editor.EditorOptionState
import editor.EditorPickerState
import editoritems.EditorHeaderState

/** The room and schedule editors' items, called the compiled way (state, composer, changed). */
object EditorItems {
    /** The input's title over its text field. */
    @JvmStatic
    fun InputItem(state: EditorInputState, composer: Composer, changed: Int) =
        invokeComposable({
            // The field shows state.text and passes each edit to onValueChange; unless the owner
            // updates the state, the field keeps showing the old text.
            Column(Modifier.fillMaxWidth().padding(16.dp)) {
                Text(state.title, color = Theme.colors.textPrimary)
                TextField(state.text, state.onValueChange, Modifier.fillMaxWidth())
            }
        }, composer, changed)

    /** The section's title in bold. */
    @JvmStatic
    fun HeaderItem(state: EditorHeaderState, composer: Composer, changed: Int) =
        invokeComposable({
            // The header gets the same 16 dp padding as the other rows, so its text lines up with
            // their titles.
            Text(state.title, Modifier.fillMaxWidth().padding(16.dp), color = Theme.colors.textPrimary, fontWeight = FontWeight.Bold)
        }, composer, changed)

    /** The picker's title and picked value; a tap opens the picker. */
    @JvmStatic
    fun PickerItem(state: EditorPickerState, composer: Composer, changed: Int) =
        invokeComposable({
            // clickable comes before padding, so the padded edges of the row respond to taps too.
            Row(Modifier.fillMaxWidth().clickable { state.onClick() }.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                // weight(1f) lets the title fill the free width, which pushes the value to the end
                // of the row.
                Text(state.title, Modifier.weight(1f), color = Theme.colors.textPrimary)
                Text(state.value, color = Theme.colors.textSecondary)
            }
        }, composer, changed)

    /** The option's title beside its switch. */
    @JvmStatic
    fun OptionItem(state: EditorOptionState, composer: Composer, changed: Int) =
        invokeComposable({
            Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(state.title, Modifier.weight(1f), color = Theme.colors.textPrimary)
                // The switch shows state.checked and passes each toggle to onCheckedChange; it
                // only flips once the owner updates the state.
                Switch(state.checked, state.onCheckedChange)
            }
        }, composer, changed)
}
