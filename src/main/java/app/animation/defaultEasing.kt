package app.animation

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing

/** The tween's default curve (compose animation-core's FastOutSlowInEasing) under an invented name. */
val defaultEasing: Easing = FastOutSlowInEasing
