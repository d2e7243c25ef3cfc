package app.barrage.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

/** The pulse run for each remaining time the free-gift state reports (collectLatest's action). */
class TimedPulseCoroutine(val ripple: Animatable<Float, *>) : suspend (Long) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(remaining: Long) {
        runTimedPulse(ripple as Animatable<Float, AnimationVector1D>, remaining)
    }
}
