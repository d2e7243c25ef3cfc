package ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import coil3.compose.AsyncImage

/** An image loaded from [url]; [placeholder] shows while it loads, [error] when it can't be had. */
@Composable
fun UrlImage(modifier: Modifier, url: String?, contentScale: ContentScale, placeholder: Int, error: Int) {
    AsyncImage(
        model = url,
        contentDescription = null,
        modifier = modifier,
        placeholder = painterResource(placeholder),
        error = painterResource(error),
        fallback = painterResource(error),
        contentScale = contentScale,
    )
}
