package u2cfu1d35

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.LinearOutSlowInEasing

/** R8-renamed Compose easings, in their declaration order. */
object ufe76_2 {
    @JvmField
    val ʻ: Easing = FastOutSlowInEasing

    @JvmField
    val ʼ: Easing = LinearOutSlowInEasing

    @JvmField
    val ʽ: Easing = FastOutLinearInEasing

    @JvmField
    val ʾ: Easing = LinearEasing
}
