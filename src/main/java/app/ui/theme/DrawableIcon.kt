package app.ui.theme

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

/** The drawable [resId] drawn as it is, in the given modifier's size. */
@Composable
fun DrawableIcon(modifier: Modifier, resId: Int) = Image(painterResource(resId), null, modifier)
