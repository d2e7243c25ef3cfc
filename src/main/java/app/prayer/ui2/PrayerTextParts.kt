/*
 * Lays out the guided prayer's paragraphs in a full-width column with 16dp side padding and a 20dp
 * gap between paragraphs. Each paragraph is drawn as primary-coloured title text.
 */
package app.prayer.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.dialog2.AppTheme

/** The guided prayer's paragraphs, one under the other. */
@Composable
internal fun PrayerTextSection(prayers: List<String>) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp),
    ) {
        // Paragraphs keep the list's order, and an empty list gives an empty column.
        prayers.forEach {
            // The explicit font size and line height win over the values in the titleMedium style.
            Text(text = it, color = AppTheme.colors.primary.color, fontSize = 20.sp, lineHeight = 28.sp, style = AppTheme.titleMedium)
        }
    }
}
