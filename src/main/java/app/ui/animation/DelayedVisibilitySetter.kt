/*
 * Sets a Compose boolean state to true after a fixed 200 or 240 millisecond delay, but only when
 * enabled; when disabled the call returns at once and the state is untouched.
 */
package app.ui.animation

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class DelayedVisibilitySetter(
    private val enabled: Boolean,
    private val visibleState: MutableState<Boolean>
) {

    suspend fun showAfter200Millis() {
        if (enabled) {
            delay(200L)
            visibleState.value = true
        }
    }
    suspend fun showAfter240Millis() {
        if (enabled) {
            delay(240L)
            visibleState.value = true
        }
    }
}
