package reveal

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable

/** [content] fading in [delayMillis] after [visible] turns true, and out when it turns false. */
@Composable
fun RevealContent(delayMillis: Int, content: @Composable () -> Unit, visible: Boolean) {
    AnimatedVisibility(visible, enter = fadeIn(tween(delayMillis = delayMillis)), exit = fadeOut()) {
        content()
    }
}
