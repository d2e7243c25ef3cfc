package animationspec

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.spring
import androidx.compose.ui.unit.IntSize

/** Compose's spring() for sizes, called the compiled way: bit 0 of [defaults] keeps the default damping. */
object AnimSpecs {
    @JvmStatic
    fun spring(dampingRatio: Float, stiffness: Float, visibilityThreshold: IntSize, defaults: Int): SpringSpec<IntSize> =
        spring(if (defaults and 1 != 0) Spring.DampingRatioNoBouncy else dampingRatio, stiffness, visibilityThreshold)
}
