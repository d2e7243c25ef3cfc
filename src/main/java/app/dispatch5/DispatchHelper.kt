/*
 * Draws a single Text of tag and label joined by " · ", in the theme's primary text color, on a
 * rounded card in the theme's card background color.
 */
package app.dispatch5

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dialog2.AppTheme

/** A tag chip: [tag] and [label] on one rounded card. */
object DispatchHelper {
    @JvmStatic
    @Composable
    fun dispatchTo(modifier: Modifier, tag: String, label: String) {
        // The caller's modifier comes first, then the 12dp-corner background, then the 8dp/4dp
        // padding, so the padding lies inside the colored card.
        Row(modifier.background(AppTheme.colors.cardBackground.color, RoundedCornerShape(12.dp)).padding(horizontal = 8.dp, vertical = 4.dp)) {
            Text("$tag · $label", color = AppTheme.colors.textPrimary.color)
        }
    }
}
