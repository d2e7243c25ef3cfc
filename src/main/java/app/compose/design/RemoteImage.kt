package app.compose.design

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.dialog2.NetworkImage

/** An image loaded from [url]. */
@Composable
fun RemoteImage(modifier: Modifier, url: String) {
    NetworkImage(modifier, url)
}
