package draw

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalContext

/** Compose calls as the compiled dialog cards make them. */
object ComposeHelpers {
    @JvmStatic
    fun clipToShape(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    @JvmStatic
    fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    /** stringResource(id) with an explicit composer: the string of the composition's context. */
    @JvmStatic
    fun resourceString(composer: Composer, id: Int): String = composer.consume(LocalContext).resources.getString(id)

    @JvmStatic
    fun stringResource(composer: Composer, id: Int): String = resourceString(composer, id)
}
