/*
 * Draws a single bold title line in the app theme's primary text colour.
 */
package app.dispatch5

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.donation2.DonationTheme as AppTheme

/** A list section's title line. */
@Composable
fun SectionTitle(modifier: Modifier, text: String) {
    // The explicit fontSize and fontWeight take precedence over those fields in the theme's title
    // style, and maxLines 1 keeps a long title to one line.
    Text(
        text = text,
        modifier = modifier,
        color = AppTheme.colors.primaryText,
        fontSize = 18.sp,
        fontWeight = FontWeight.Bold,
        maxLines = 1,
        style = AppTheme.typography.title
    )
}
