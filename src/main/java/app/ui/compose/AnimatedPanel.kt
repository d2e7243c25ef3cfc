package app.ui.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/**
 * The round icon button ([AnimatedVisibilityContent]: color, icon, click) shown and hidden with the default
 * AnimatedVisibility transitions, called the compiled way.
 */
@Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
fun AnimatedPanel(
    modifier: Modifier, visible: Boolean, color: Long, iconRes: Int, onClick: () -> Unit, composer: Composer, changed: Int,
) {
    val content = AnimatedVisibilityContent(color, onClick, iconRes)
    val body: @Composable () -> Unit = {
        AnimatedVisibility(visible, modifier) { content.invoke(this, currentComposer, 0) }
    }
    (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
}
