package app.dialog2

import androidx.compose.foundation.Image
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

/** A drawable resource drawn as a decorative image. */
@Composable
fun ResourceImage(modifier: Modifier, resId: Int) {
    Image(painter = painterResource(resId), contentDescription = null, modifier = modifier)
}

/** A drawable resource drawn as a decorative icon, in its own colours. */
@Composable
fun ResourceIcon(modifier: Modifier, resId: Int) {
    Icon(painter = painterResource(resId), contentDescription = null, modifier = modifier, tint = Color.Unspecified)
}
