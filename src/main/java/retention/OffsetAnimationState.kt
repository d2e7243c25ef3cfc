package retention

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.VectorConverter
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope

/** An animated offset, and the scope its animations are launched in. */
class OffsetAnimationState(val scope: CoroutineScope) {
    val offset = Animatable(Offset.Zero, Offset.VectorConverter)
}
