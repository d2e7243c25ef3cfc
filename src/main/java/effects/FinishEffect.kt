package effects

import com.airbnb.lottie.compose.LottieAnimationState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The effect keyed on an animation's progress: once the animation has played to its end,
 * [onFinish] runs. [kind] 0.
 */
class FinishEffect(
    private val state: LottieAnimationState,
    private val onFinish: Function0<*>,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (state.isAtEnd && state.progress == 1f) {
            onFinish.invoke()
        }
    }
}
