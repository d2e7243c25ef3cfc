package availability

import androidx.compose.runtime.MutableState

/** Waits for the ads SDK on behalf of [owner] and marks [available] once it is ready. */
class AvailabilityListener(private val available: MutableState<Boolean>, private val owner: Any?) {
    fun onAvailable() {
        available.value = true
    }
}
