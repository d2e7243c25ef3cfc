package util

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalContext

/** Modifier and resource helpers as the compiled layout code calls them. */
object ComposeUtils {
    @JvmStatic
    fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    /** stringResource(resId), read through the composition's context. */
    @JvmStatic
    fun stringRes(composer: Composer, resId: Int): String = composer.consume(LocalContext).getString(resId)
}
