/*
 * Displays a user's avatar, which Coil loads asynchronously from a URL and crops to fill its
 * bounds.
 */
package app.avatar

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage

/** A user's avatar loaded from [url]. */
@Composable
fun AvatarImage(modifier: Modifier, url: String?) {
    // A null contentDescription makes accessibility services treat the image as decorative.
    AsyncImage(model = url, contentDescription = null, modifier = modifier, contentScale = ContentScale.Crop)
}
