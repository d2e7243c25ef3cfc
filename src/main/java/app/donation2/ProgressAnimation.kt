/*
 * Animates a progress Animatable to a target clamped into 0..1, using a short or a long tween
 * depending on whether a start value is given and where it lies.
 */
package app.donation2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

 suspend fun progressAnimation(from: Float?, to: Float, progress: Animatable<Float, AnimationVector1D>) {

    val safeFrom = from?.coerceIn(0f, 1f)
    val target = to.coerceIn(0f, 1f)
    when {
        safeFrom == null -> {
            progress.animateTo(target, tween(durationMillis = 100))
        }

        safeFrom == target -> {
            progress.animateTo(target, tween(durationMillis = 100))
        }
        else -> {
            // Snapping first makes the 1 s animation start from the given value, e.g. 0.2 to 0.8,
            // instead of from wherever progress currently sits.
            progress.snapTo(safeFrom)
            progress.animateTo(target, tween(durationMillis = 1000))
        }
    }
}
