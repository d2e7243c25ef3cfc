/*
 * Shows a centred retry label across the full width, and a tap anywhere in the row runs the
 * callback.
 */
package retrypage

import amen.blessed.app.R
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.dialog2.AppTheme

/** A failed load's row: a tappable "retry" that runs [onRetry]. */
@Composable
fun RetryItem(onRetry: () -> Unit) {
    // clickable comes before padding, so the 16 dp above and below the label are part of the tap
    // area.
    Box(Modifier.fillMaxWidth().clickable(onClick = onRetry).padding(vertical = 16.dp), contentAlignment = Alignment.Center) {
        Text(stringResource(R.string.retry), color = AppTheme.colors.text.primary, fontSize = 14.sp)
    }
}
