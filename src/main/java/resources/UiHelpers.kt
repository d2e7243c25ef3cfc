package resources

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

/** stringResource and the clip modifier called the compiled way. */
object UiHelpers {
    @JvmStatic fun stringResource(composer: Composer, resId: Int): String = app.ui.UiHelpers.stringResource(composer, resId)

    @JvmStatic fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
