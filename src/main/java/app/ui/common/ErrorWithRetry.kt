/*
 * Shows a failure message above a retry button, both centred horizontally; the button only calls
 * onRetry, so the reload is up to the caller.
 */
package app.ui.common

import amen.blessed.app.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource

/** A failed load: its message and a button that tries again. */
@Composable
fun ErrorWithRetry(onRetry: () -> Unit) {
    Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Center) {
        Text(stringResource(R.string.request_failed_retry))
        // Both labels come from string resources, so they follow the device locale.
        Button(onClick = onRetry) { Text(stringResource(R.string.retry)) }
    }
}
