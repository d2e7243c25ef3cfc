package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import coil3.compose.AsyncImage

/** A user's avatar loaded from [url], with the [placeholder] drawable while it loads or when it fails. */
@Composable
fun AvatarImage(modifier: Modifier, url: String, placeholder: Int) {
    AsyncImage(
        model = url,
        contentDescription = null,
        modifier = modifier,
        placeholder = painterResource(placeholder),
        error = painterResource(placeholder),
        contentScale = ContentScale.Crop,
    )
}
