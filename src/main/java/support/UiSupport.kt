/*
 * Gives compiled layout code static entry points for clipping a modifier and looking up string
 * resources, both resolved against the composition currently running.
 */
package support

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalContext

/** Modifier.clip and stringResource called the compiled way (composer passed by hand). */
object UiSupport {
    @JvmStatic fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    @JvmStatic fun stringResource(composer: Composer, resId: Int): String = string(composer, resId)

    /**
     * Takes the Context from LocalContext via consume, so it only works while composing; an
     * unknown resId makes getString throw.
     */
    @JvmStatic fun string(composer: Composer, resId: Int): String = composer.consume(LocalContext).getString(resId)
}
