package app.dialog2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** An image loaded from [url]. */
@Composable
fun RemoteImage(modifier: Modifier, url: String) {
    NetworkImage(modifier, url)
}
