/*
 * Animates a float toward animatableValue as a suspend block that takes a coroutine scope and
 * ignores that scope, with mode choosing the target object. Mode 0 drives a float Animatable with
 * a fixed 1200 ms tween, and mode 1 calls animateTo on the progress of a ProgressState. Any other
 * mode throws IllegalStateException.
 */
package app.motion

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import app.progress.ProgressState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Corrotina compartilhada que leva um valor até [animatableValue]; [mode] escolhe o alvo.
 */
class FloatDelayCoroutine(
    private val animate: Any?,
    private val animatableValue: Float,
    private val mode: Int
) : suspend (CoroutineScope) -> Unit {

    /**
     * The continuation argument is discarded; this only forwards the other three values.
     */
    constructor(animate: Any?, animatableValue: Float, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, mode: Int) :
        this(animate, animatableValue, mode)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> {
                val animatable = animate as Animatable<Float, AnimationVector1D>
                // animateTo suspends until the value reaches the target, or throws
                // CancellationException if the animation is interrupted.
                animatable.animateTo(animatableValue, tween(1200, easing = FastOutSlowInEasing))
            }
            // A collapsing header's progress moves to the value.
            1 -> (animate as ProgressState).progress.animateTo(animatableValue)
            else -> throw IllegalStateException("mode $mode is not built in this program")
        }
    }
}
