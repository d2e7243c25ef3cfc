package app.dispatch6

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.setValue

/**
 * A progress held for a slider (0 to 1), which its semantics read and set.
 */
class Job(initial: Float = 0f) {
    private var value by mutableFloatStateOf(initial)

    fun progress(): Float = value

    fun setProgress(progress: Float) {
        value = progress.coerceIn(0f, 1f)
    }
}
