package app.design

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import coil3.compose.AsyncImage

/** An image loaded from [model]; [placeholder] shows while it loads, [error] when it can't be had. */
@Composable
fun RemoteImage(modifier: Modifier, model: Any?, contentScale: ContentScale, placeholder: Int, error: Int) {
    AsyncImage(
        model = model,
        contentDescription = null,
        modifier = modifier,
        placeholder = painterResource(placeholder),
        error = painterResource(error),
        contentScale = contentScale,
    )
}
