package app.streak.compose.state

import androidx.compose.runtime.MutableFloatState

/** A float state (the goal bar's scroll range). */
typealias FloatCell = MutableFloatState

/** Sets the state to [value]. */
fun MutableFloatState.update(value: Float) {
    floatValue = value
}
