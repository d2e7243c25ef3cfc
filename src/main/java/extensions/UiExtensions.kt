package extensions

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import coil3.compose.AsyncImage

/** Modifier and content helpers as the compiled composables call them. */
object UiExtensions {
    /** Modifier.border(width, brush, shape). */
    @JvmStatic
    fun border(modifier: Modifier, width: Dp, brush: Brush, shape: Shape): Modifier = modifier.border(width, brush, shape)

    /** A component's image: the picture at [url], filling the box it is drawn in. Called the compiled way. */
    @JvmStatic
    fun componentImageContent(scope: BoxScope, url: String, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            AsyncImage(model = url, contentDescription = null, modifier = with(scope) { Modifier.matchParentSize() }, contentScale = ContentScale.Crop)
        }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }
}
