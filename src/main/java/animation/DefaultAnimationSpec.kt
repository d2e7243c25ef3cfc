package animation

import androidx.compose.animation.core.SpringSpec

/**
 * Compose's SpringSpec as compiled code builds it through its defaults constructor: [defaults] is
 * the mask of the arguments left at their defaults (7: all three, the plain spring()).
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun <T> DefaultAnimationSpec(visibilityThreshold: T?, defaults: Int): SpringSpec<T> =
    SpringSpec(visibilityThreshold = visibilityThreshold)
