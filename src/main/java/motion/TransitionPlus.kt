package motion

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition

/** Both enter transitions together (`plus`). */
fun EnterTransition.ʻ(other: EnterTransition): EnterTransition = this + other

/** Both exit transitions together (`plus`). */
fun ExitTransition.ʻ(other: ExitTransition): ExitTransition = this + other
