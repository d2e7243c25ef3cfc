package helpers

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext

/** Compose helpers called the compiled way. */
object UiHelpers {
    @JvmStatic
    fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    /** The string resource's text, read with the composition's resources. */
    @JvmStatic
    fun stringResource(composer: Composer, resId: Int): String {
        composer.consume(LocalConfiguration)
        return composer.consume(LocalContext).resources.getString(resId)
    }

    /** [stringResource] under the name the room cards use. */
    @JvmStatic
    fun string(composer: Composer, resId: Int): String = stringResource(composer, resId)
}
