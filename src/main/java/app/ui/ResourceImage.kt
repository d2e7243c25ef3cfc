package app.ui

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

/** The drawable [id], decorative, placed by [alignment] and scaled by [contentScale]. */
@Composable
fun ResourceImage(
    modifier: Modifier,
    id: Int,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
) {
    Image(painterResource(id), null, modifier, alignment, contentScale)
}
