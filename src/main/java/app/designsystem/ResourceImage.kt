/*
 * Draws the drawable resId through painterResource with no content description, so it carries no
 * accessibility label.
 */
package app.designsystem

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

/** A drawable resource shown as is. */
@Composable
fun ResourceImage(modifier: Modifier, resId: Int) {
    Image(painter = painterResource(resId), contentDescription = null, modifier = modifier)
}
