package design

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage

/** Design-system parts called the compiled way. */
object DesignComponents {
    /** [modifier] that runs [onClick] when clicked. */
    @JvmStatic
    fun onClick(modifier: Modifier, onClick: () -> Unit): Modifier = ClickModifiers.clickable(modifier, onClick)

    /** An avatar image loaded from [model], scaled by [contentScale]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun avatar(
        modifier: Modifier, model: Any?, placeholder: Any?, error: Any?, tint: Long, contentScale: ContentScale,
        onLoading: Any?, onSuccess: Any?, composer: Composer, changed: Int, default: Int,
    ) {
        val body: @Composable () -> Unit = {
            AsyncImage(model = model, contentDescription = null, modifier = modifier, contentScale = contentScale)
        }
        @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }
}
