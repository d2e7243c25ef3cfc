package motion

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The effect that swings [angle] (it starts at -15 degrees) to +15 degrees and back, for as long
 * as the composable that launched it stays. [kind] 7.
 */
class SwingEffect(
    private val angle: Animatable<Float, AnimationVector1D>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("unused") private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        angle.animateTo(15f, infiniteRepeatable(tween(500), RepeatMode.Reverse))
    }
}
