package animation

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.spring

/** Compose's spring(), called the compiled way: bit 0 of [defaults] keeps the default damping, bit 1 the default stiffness. */
object SpringSpecs {
    @JvmStatic
    fun springOf(defaults: Int, dampingRatio: Float, stiffness: Float): SpringSpec<Float> = spring(
        if (defaults and 1 != 0) Spring.DampingRatioNoBouncy else dampingRatio,
        if (defaults and 2 != 0) Spring.StiffnessMedium else stiffness,
    )
}
