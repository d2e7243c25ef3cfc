package app.progress

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.mutableFloatStateOf
import app.compose.state.MutableValueHolder
import kotlinx.coroutines.CoroutineScope

/**
 * A collapsing header's state: whether it is collapsed ([flagHolder]), its offset, the height its
 * progress animates to ([animatedState]), the content's alpha, and the animated [progress]
 * (app.motion.FloatDelayCoroutine mode 1 drives it).
 */
class ProgressState(@JvmField val scope: CoroutineScope) {
    val flagHolder = MutableValueHolder(false)
    val offset = FloatValue()
    val alpha = FloatValue()
    val animatedState = FloatValue()
    val progress = Animatable(0f)

    fun isCollapsed(): Boolean = flagHolder.getValue()

    /** A float read as Compose state: [set] replaces it, [target] reads it. */
    class FloatValue {
        private val state = mutableFloatStateOf(0f)
        fun set(value: Float) { state.floatValue = value }
        fun target(): Float = state.floatValue
    }
}
