package app.compose.util

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalContext

/** Resource and modifier helpers as the compiled dialog code calls them. */
object ComposeUtils {
    /** stringResource(resId), read through the composition's context. */
    @JvmStatic
    fun stringResource(composer: Composer, resId: Int): String = composer.consume(LocalContext).getString(resId)

    @JvmStatic
    fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
