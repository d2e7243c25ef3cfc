package uiutil

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalContext

/** stringResource called the compiled way, with the composer first, and Modifier.clip. */
object ComposeUtils {
    @OptIn(InternalComposeApi::class)
    @JvmStatic
    fun stringResource(composer: Composer, id: Int): String = composer.consume(LocalContext).getString(id)

    @JvmStatic
    fun stringOf(composer: Composer, id: Int): String = stringResource(composer, id)

    @JvmStatic
    fun clipTo(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    /** [clipTo] under the name the chat header calls. */
    @JvmStatic fun clip(modifier: Modifier, shape: Shape): Modifier = clipTo(modifier, shape)
}
