/*
 * Draws a prayer's header as one padded, full-width column of title, subtitle, body text and
 * action button, and hands that block with the caller's composer and changed flags to
 * invokeComposable; a null composer throws before anything is drawn.
 */
package prayerdialog

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.launcher.invokeComposable
import prayermodel.PrayerAction

/** The prayer dialogs' parts, called the compiled way. */
object PrayerDialogs {
    /** The prayer's title, subtitle and text, with its action button. */
    @JvmStatic
    fun PrayerHeader(title: String?, subtitle: String?, text: String?, action: PrayerAction?, composer: Composer?, changed: Int) =
        invokeComposable({
            Column(Modifier.fillMaxWidth().padding(16.dp)) {
                // Each part is skipped when its argument is null, so a prayer with only a title
                // shows one line. The button's label and click both come from the same
                // PrayerAction.
                if (title != null) Text(title, style = MaterialTheme.typography.titleMedium)
                if (subtitle != null) Text(subtitle, style = MaterialTheme.typography.bodySmall)
                if (text != null) Text(text, Modifier.padding(top = 8.dp))
                if (action != null) TextButton(onClick = action.onClick) { Text(action.label) }
            }
        }, composer!!, changed)
}
