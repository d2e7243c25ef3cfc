/*
 * Draws a scripture section as one tappable full-width column: its title, then one text line per
 * item's reference. The block goes to invokeComposable with the caller's composer and changed
 * flags.
 */
package sectionui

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
import scripture.ScriptureSection

/** A scripture section, called the compiled way. */
object SectionComposables {
    /** The section's title and its passages' references; tapping it runs [onClick]. */
    fun Section(section: ScriptureSection, onClick: () -> Unit, composer: Composer, changed: Int) = invokeComposable({
        // clickable comes before padding, so the 16dp padding lies inside the tap area and taps
        // there still run onClick.
        Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp)) {
            Text(section.title, style = MaterialTheme.typography.titleSmall)
            // An empty items list leaves only the title.
            for (item in section.items) Text(item.reference)
        }
    }, composer, changed)
}
