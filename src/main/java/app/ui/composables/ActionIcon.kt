/*
 * Draws the drawable icon with the caller's modifier; with no content description screen readers
 * skip it, and any click must come from the modifier.
 */
package app.ui.composables

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

/** A drawable shown as a decorative icon. */
@Composable
fun ActionIcon(modifier: Modifier, @DrawableRes icon: Int) {
    Image(painter = painterResource(icon), contentDescription = null, modifier = modifier)
}
