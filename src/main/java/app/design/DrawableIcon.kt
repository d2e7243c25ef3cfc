package app.design

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

/** A drawable resource drawn as a decorative icon. */
@Composable
fun DrawableIcon(modifier: Modifier, iconRes: Int) {
    Image(painter = painterResource(iconRes), contentDescription = null, modifier = modifier)
}
