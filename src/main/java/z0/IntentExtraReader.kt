package z0

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/** The achievement pages' helpers that R8 merged into one class, under the name the compiled frames call. */
object IntentExtraReader {
    /**
     * Types [tag] into [collector] one character more every [delayMillis] ms; `TimedContinuation` is its
     * saved frame. Without a text or a state to show it in, it ends at once.
     */
    @JvmStatic
    suspend fun delayFor(delayMillis: Long, tag: String?, collector: MutableState<String>?) {
        if (tag == null || collector == null) return
        for (count in 1..tag.length) {
            collector.value = tag.substring(0, count)
            delay(delayMillis)
        }
    }
}
