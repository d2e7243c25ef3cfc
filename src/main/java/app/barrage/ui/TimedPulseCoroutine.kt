/*
 * Suspending helpers that drive an Animatable: a three-second fade-in when time remains, and a
 * direct animation toward a value taken from remaining.
 */
package app.barrage.ui

import app.animation.Animatable
import app.animation.AnimationSpecs
import app.animation.EasingPresets
import androidx.compose.ui.geometry.Rect
import app.motion.RectConverter

suspend fun runTimedPulse(
    opacity: Animatable,
    remaining: Long,
) {
    // With no time left, opacity jumps straight to full without animating.
    if (remaining <= 0L) {
        opacity.snapTo(1f)
    } else {
        opacity.snapTo(0f)
        opacity.animateTo(1f, AnimationSpecs.tween(3000, easing = EasingPresets.standard))
    }
}

internal suspend fun runRectPulse(
    opacity: Animatable,
    remaining: Long,
) {
    opacity.animateTo(remaining.toFloat(), RectConverter.spec)
}
