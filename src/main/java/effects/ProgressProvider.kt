package effects

import com.airbnb.lottie.compose.LottieAnimationState
import kotlin.jvm.internal.Lambda

/** The progress of an animation state, as a Lottie animation reads it each frame; [kind] 0. */
class ProgressProvider(private val state: LottieAnimationState, private val kind: Int) : Lambda<Float>(0), Function0<Float> {
    override fun invoke(): Float = state.progress
}
