package ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil3.compose.SubcomposeAsyncImage

/** A user's avatar loaded from [url]; [placeholder] shows while it loads or when it fails. */
@Composable
fun AvatarImage(modifier: Modifier, url: String?, placeholder: @Composable () -> Unit) {
    SubcomposeAsyncImage(
        model = url,
        contentDescription = null,
        modifier = modifier,
        loading = { placeholder() },
        error = { placeholder() },
        contentScale = ContentScale.Crop,
    )
}
