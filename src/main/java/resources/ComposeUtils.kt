package resources

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

/** A string resource and a clip, as compiled composables call them (with an explicit composer). */
object ComposeUtils {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun stringResource(composer: Composer, resId: Int): String {
        val body: @Composable () -> String = { androidx.compose.ui.res.stringResource(resId) }
        return (body as Function2<Composer, Int, String>).invoke(composer, 0)
    }

    @JvmStatic
    fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
