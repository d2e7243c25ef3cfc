/*
 * Loads a drawable by id with painterResource and draws it through Image, sized and placed only by
 * the given modifier.
 */
package app.dialog2

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

/** A drawable icon, decorative (no content description). */
@Composable
fun Icon(modifier: Modifier, icon: Int) {
    Image(painter = painterResource(icon), contentDescription = null, modifier = modifier)
}
