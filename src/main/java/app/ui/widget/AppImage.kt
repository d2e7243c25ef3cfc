package app.ui.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage

/** An image from [model]: a drawable resource id or an image URL. */
@Composable
fun AppImage(modifier: Modifier, model: Any?) {
    AsyncImage(model = model, contentDescription = null, modifier = modifier, contentScale = ContentScale.Fit)
}
