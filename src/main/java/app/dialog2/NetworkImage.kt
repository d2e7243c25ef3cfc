/*
 * Hands the url to coil's AsyncImage, which loads it asynchronously and draws it once it is ready.
 */
package app.dialog2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage

/** An image loaded from [url] (coil). */
@Composable
fun NetworkImage(modifier: Modifier, url: String?) {
    // Crop fills the whole modifier area and trims the edges of images whose aspect ratio differs.
    AsyncImage(model = url, contentDescription = null, modifier = modifier, contentScale = ContentScale.Crop)
}
