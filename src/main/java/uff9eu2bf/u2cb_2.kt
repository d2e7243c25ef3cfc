package uff9eu2bf

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import coil3.compose.SubcomposeAsyncImageContent
import coil3.compose.SubcomposeAsyncImageScope

/** Coil's SubcomposeAsyncImage holder under its R8 name. */
object u2cb_2 {
    /**
     * SubcomposeAsyncImageContent as the compiled code calls it: the call passes the defaults'
     * placeholders (null, 0f, false; R8 dropped the default mask), so a null argument and the
     * placeholders take the scope's own values.
     */
    @JvmStatic
    fun ʽ(
        scope: SubcomposeAsyncImageScope, modifier: Modifier?, painter: Painter?, contentDescription: String?,
        alignment: Alignment?, alpha: Float, clipToBounds: Boolean, composer: Composer, changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            scope.SubcomposeAsyncImageContent(
                modifier ?: Modifier,
                painter ?: scope.painter,
                contentDescription ?: scope.contentDescription,
                alignment ?: scope.alignment,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }
}
