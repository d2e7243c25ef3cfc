package animation

import androidx.compose.runtime.mutableFloatStateOf

/** An animated progress: [valueHolder] takes each value the animation reaches. */
class ProgressState {
    val valueHolder = FloatHolder()

    /** A float read as Compose state. */
    class FloatHolder {
        val state = mutableFloatStateOf(0f)
        fun update(value: Float) {
            state.floatValue = value
        }
    }
}
