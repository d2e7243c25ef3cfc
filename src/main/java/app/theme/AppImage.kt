/*
 * Draws a drawable resource as a decorative image stretched over its modifier's bounds.
 */
package app.theme

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

/** A drawable resource filling [modifier]'s bounds. */
@Composable
fun AppImage(modifier: Modifier, resId: Int) {
    // FillBounds scales width and height separately, so the aspect ratio is not kept.
    Image(painter = painterResource(resId), contentDescription = null, modifier = modifier, contentScale = ContentScale.FillBounds)
}
