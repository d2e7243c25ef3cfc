/*
 * Wraps Compose's Image around a painter loaded from a resource id, and passes alignment and
 * scaling through unchanged.
 */
package app.dialog2

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

/** A drawable resource drawn as a decorative image. */
@Composable
fun DrawableImage(
    modifier: Modifier,
    resId: Int,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
) {
    // With the defaults the whole drawable stays visible and centered inside the modifier's
    // bounds, scaled to fit with its aspect ratio kept.
    Image(
        painter = painterResource(resId),
        contentDescription = null,
        modifier = modifier,
        alignment = alignment,
        contentScale = contentScale,
    )
}
