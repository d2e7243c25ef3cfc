package uiutil

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalContext

/** Compose helpers called the compiled way. */
object UiHelpers {
    /** stringResource([resId]) with an explicit composer. */
    @JvmStatic
    fun stringOf(composer: Composer, resId: Int): String =
        composer.consume(LocalContext).getString(resId)

    /** Modifier.clip */
    @JvmStatic
    fun clipTo(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
