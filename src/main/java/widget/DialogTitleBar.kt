/*
 * Draws a dialog's 56dp title bar: the titleRes string centred across the full width, and a 24dp
 * close icon at the end that calls onClose and drops whatever it returns.
 */
package widget

import amen.blessed.app.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.dialog2.AppTheme

/** A dialog's title bar: the title in the middle and a close icon at the end. */
@Composable
fun DialogTitleBar(titleRes: Int, modifier: Modifier, onClose: () -> Any?) {
    // Both children are aligned within this full-width Box, so the title is centred on the whole
    // bar, not on the space left of the icon.
    Box(modifier.fillMaxWidth().height(56.dp)) {
        Text(
            text = stringResource(titleRes),
            modifier = Modifier.align(Alignment.Center),
            color = AppTheme.colors.textPrimary.color,
            fontSize = 18.sp,
            style = AppTheme.typography.title,
        )
        // clickable comes after the end padding and the size, so only the 24dp icon takes taps,
        // not the 16dp gap beside it.
        Image(
            painter = painterResource(R.drawable.ic_bar_close),
            contentDescription = null,
            modifier = Modifier.align(Alignment.CenterEnd).padding(end = 16.dp).size(24.dp).clickable { onClose() },
        )
    }
}
