package u5d9u2cb

import androidx.compose.runtime.MutableFloatState

typealias u2bcu2c9_2 = MutableFloatState

/** The state's float value (floatValue). */
fun MutableFloatState.ˉ(): Float = floatValue

/** Sets the state's float value. */
fun MutableFloatState.ˊ(value: Float) {
    floatValue = value
}
