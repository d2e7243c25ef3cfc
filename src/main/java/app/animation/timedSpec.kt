package app.animation

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween

/** compose animation-core's tween of [durationMillis] with [easing], under an invented name. */
fun timedSpec(durationMillis: Int, easing: Easing): TweenSpec<Float> =
    tween(durationMillis = durationMillis, easing = easing)
