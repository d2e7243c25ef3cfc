package android.support.v4.media.session

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.launcher.invokeComposable

/** A two-choice page's views, called the compiled way. */
object ContentViews {
    /** A message in place of the choice. */
    fun infoView(info: String, composer: Composer, changed: Int) =
        invokeComposable({ Text(info, Modifier.fillMaxWidth().padding(16.dp)) }, composer, changed)

    /** The question, its two options (tapping one hands it to [onSelect] while [isEnabled]) and the note. */
    fun contentView(
        isEnabled: Boolean, title: String, firstOption: String, secondOption: String, extras: String,
        appearance: Color, onSelect: (Any?) -> Unit, composer: Composer, changed: Int,
    ) = invokeComposable({
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            Text(title, style = MaterialTheme.typography.titleMedium)
            TextButton(onClick = { onSelect(firstOption) }, enabled = isEnabled) { Text(firstOption, color = appearance) }
            TextButton(onClick = { onSelect(secondOption) }, enabled = isEnabled) { Text(secondOption, color = appearance) }
            Text(extras, style = MaterialTheme.typography.bodySmall)
        }
    }, composer, changed)
}
