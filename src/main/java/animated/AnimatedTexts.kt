package animated

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.fadeIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color

/** Texts that animate as they appear. */
object AnimatedTexts {
    /** [text] in the colour whose packed value is [color], fading in when it is first shown. Called the compiled way. */
    @JvmStatic
    fun enterAnimatedText(text: String, color: Long, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            val shown = remember { MutableTransitionState(false).apply { targetState = true } }
            AnimatedVisibility(visibleState = shown, enter = fadeIn()) { Text(text, color = Color(color.toULong())) }
        }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }
}
