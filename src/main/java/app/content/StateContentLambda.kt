package app.content

import app.composition.ComposableBlock
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.ui.animation.StreakAnimationContent

/**
 * An AnimatedVisibility content that draws [StreakAnimationContent] number [content] over [state]
 * (2: the hollow text that `AnimatedControls.AnimatedTextField` swaps). Called the compiled way
 * (scope, composer, changed).
 */
class StateContentLambda(
    private val state: MutableState<*>,
    private val content: Int,
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        val body: @Composable AnimatedVisibilityScope.() -> Unit = { StreakAnimationContent(content, state) }
        @Suppress("UNCHECKED_CAST")
        ComposableBlock<Function3<AnimatedVisibilityScope, Composer, Int, Unit>>(body).invoke(scope, composer, changed)
    }
}
