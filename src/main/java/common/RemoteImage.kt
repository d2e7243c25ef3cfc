package common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage

/** An image loaded from [model] (a url, Uri or file; coil), cropped to the modifier's bounds. */
@Composable
fun RemoteImage(modifier: Modifier, model: Any?) {
    AsyncImage(model = model, contentDescription = null, modifier = modifier, contentScale = ContentScale.Crop)
}
