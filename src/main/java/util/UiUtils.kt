package util

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalContext

/** Compose UI helpers as compiled code calls them. */
object UiUtils {
    @JvmStatic fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    /** stringResource(id) with an explicit composer: the string of the composition's context. */
    @JvmStatic fun stringResource(composer: Composer, id: Int): String =
        composer.consume(LocalContext).resources.getString(id)
}
