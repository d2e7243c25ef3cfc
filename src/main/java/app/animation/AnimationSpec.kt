package app.animation

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.tween

/** An animation spec (compose animation-core). */
typealias AnimationSpec<T> = androidx.compose.animation.core.AnimationSpec<T>

/** A tween of [durationMillis] after [delayMillis] with [easing]. */
fun AnimationSpec(durationMillis: Int, delayMillis: Int, easing: Easing): AnimationSpec<Float> =
    tween(durationMillis, delayMillis, easing)
