/*
 * Draws the drawable iconRes with Compose's Image and a null content description.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

/** The decorative icon [iconRes]. */
@Composable
fun ResourceIcon(modifier: Modifier, iconRes: Int) {
    Image(painterResource(iconRes), null, modifier)
}
