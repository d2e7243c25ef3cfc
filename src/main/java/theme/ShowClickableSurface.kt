/*
 * Draws a drawable resource as a plain Image with no content description, sized by the caller's
 * modifier.
 */
package theme

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

/** The drawable [icon], fitted to [modifier]'s size. */
@Composable
fun ShowClickableSurface(modifier: Modifier, @DrawableRes icon: Int) {
    Image(painterResource(icon), null, modifier)
}
