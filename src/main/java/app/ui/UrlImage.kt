/*
 * Loads a picture from a URL with Coil's SubcomposeAsyncImage and shows the caller's loading slot
 * until the picture arrives.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil3.compose.SubcomposeAsyncImage

/** An image loaded from [url]; [loading] shows while it loads. */
@Composable
fun UrlImage(modifier: Modifier, url: String?, contentScale: ContentScale, loading: @Composable () -> Unit) {
    // The loading slot is shown only while the request is loading; no error slot is passed.
    SubcomposeAsyncImage(
        model = url,
        contentDescription = null,
        modifier = modifier,
        loading = { loading() },
        contentScale = contentScale,
    )
}
