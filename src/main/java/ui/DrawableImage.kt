/*
 * Shows a drawable resource, loaded through painterResource, in the given modifier.
 */
package ui

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

/** A drawable resource shown as is. */
@Composable
fun DrawableImage(modifier: Modifier, resId: Int) {
    // A null description leaves the image unannounced by accessibility services.
    Image(painter = painterResource(resId), contentDescription = null, modifier = modifier)
}
