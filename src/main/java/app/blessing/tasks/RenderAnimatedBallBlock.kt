package app.blessing.tasks

import analytics.FloatingBallComposable
import androidx.compose.runtime.Composer
import runtime.ComposeHelpers

/**
 * A restart block of a compiled composable: [kind] 6 draws FloatingBallComposable's animated ball
 * again with its arguments, forced to run.
 */
class RenderAnimatedBallBlock(
    private val owner: Any,
    private val visible: Boolean,
    private val content: Function0<*>,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = when (kind) {
        6 -> (owner as FloatingBallComposable).renderAnimatedBall(visible, content, composer, ComposeHelpers.updateChangedFlags(changed or 1))
        else -> throw IllegalStateException("RenderAnimatedBallBlock kind $kind")
    }
}
