/*
 * Draws a centred two-line dialog header: the titleRes string in the title style at 18sp, and
 * under it the subtitle at 14sp in the secondary colour.
 */
package widgets

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.dialog2.AppTheme

/** A dialog header: the title and, under it, whose it is (the anchor's name). */
@Composable
fun BookingOnlyDayRow(titleRes: Int, subtitle: String) {
    // The column gets 16dp of space above the header and 12dp below it, and centres both lines.
    Column(Modifier.fillMaxWidth().padding(top = 16.dp, bottom = 12.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(
            text = stringResource(titleRes),
            color = AppTheme.colors.textPrimary.color,
            fontSize = 18.sp,
            style = AppTheme.typography.title,
        )
        // The subtitle is cut to one line with an ellipsis, so a long name cannot make the header
        // taller.
        Text(
            text = subtitle,
            color = AppTheme.colors.textSecondary.color,
            fontSize = 14.sp,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = AppTheme.typography.regular,
        )
    }
}
