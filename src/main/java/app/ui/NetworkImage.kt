package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import coil3.compose.AsyncImage

/** An image loaded from [url]; [placeholder] shows while it loads and when it can't be had. */
@Composable
fun NetworkImage(modifier: Modifier, url: String?, placeholder: Int) {
    val painter = painterResource(placeholder)
    AsyncImage(
        model = url,
        contentDescription = null,
        modifier = modifier,
        placeholder = painter,
        error = painter,
        fallback = painter,
        contentScale = ContentScale.Crop,
    )
}
