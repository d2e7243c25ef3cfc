/*
 * Stacks an error picture, a network-error message and a retry button in one column that fills its
 * parent. The only action is the button, which calls onRetry as given.
 */
package app.dialog2

import amen.blessed.app.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/** A page that failed to load: picture, message and a retry button. */
@Composable
fun ErrorWithRetry(onRetry: () -> Unit) {
    // spacedBy with CenterVertically keeps 16dp between the children and centers the whole group,
    // so the block sits mid-page whatever its height.
    Column(
        Modifier.fillMaxSize().padding(24.dp),
        Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        Alignment.CenterHorizontally,
    ) {
        // The null description leaves the meaning to the message text below.
        Image(painterResource(R.drawable.pic_default_error), null, Modifier.size(160.dp))
        Text(
            stringResource(R.string.network_error_please_check_your_connection),
            color = AppTheme.colors.textSecondary.color,
            textAlign = TextAlign.Center,
        )
        // Any reload and loading state belongs to the caller's onRetry.
        TextButton(onRetry) { Text(stringResource(R.string.retry)) }
    }
}
