package transition

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition

/** An AnimatedContent transform of [enter] and [exit]; the z-index and size transform (bits 2 and 3 of [mask]) stay at their defaults. */
@Suppress("UNUSED_PARAMETER")
fun ContentTransform(enter: EnterTransition, exit: ExitTransition, mask: Int) =
    androidx.compose.animation.ContentTransform(enter, exit)
