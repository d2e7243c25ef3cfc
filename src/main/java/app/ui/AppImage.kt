package app.ui

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.dialog2.NetworkImage

/** A drawable resource shown as is. */
@Composable
fun AppImage(modifier: Modifier, res: Int) {
    Image(painter = painterResource(res), contentDescription = null, modifier = modifier)
}

/** An image loaded from [url]. */
@Composable
fun AppImage(modifier: Modifier, url: String?) {
    NetworkImage(modifier, url)
}
