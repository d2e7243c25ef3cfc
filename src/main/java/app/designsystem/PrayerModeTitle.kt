/*
 * Draws a drawable resource as a decorative image with no content description, sized by the
 * caller's modifier.
 */
package app.designsystem

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

/** The picture over a prayer mode's summary. */
@Composable
fun PrayerModeTitle(modifier: Modifier, resId: Int) {
    Image(painter = painterResource(resId), contentDescription = null, modifier = modifier)
}
