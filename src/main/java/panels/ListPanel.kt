/*
 * Draws a list panel's heading: the title in the theme's primary text color, with the subtitle
 * below it in the secondary color.
 */
package panels

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.dialog2.AppTheme

/** A list panel's head: the [title] over its [subtitle]. */
object ListPanel {
    @JvmStatic
    @Composable
    fun renderList(modifier: Modifier, title: String, subtitle: String) {
        // The caller's modifier sizes the column, so both lines share it.
        Column(modifier) {
            Text(title, color = AppTheme.colors.textPrimary.color)
            Text(subtitle, color = AppTheme.colors.textSecondary.color)
        }
    }
}
