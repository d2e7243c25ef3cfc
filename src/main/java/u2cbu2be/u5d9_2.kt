package u2cbu2be

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/** ShareVerseCoroutine case 1's collector: each value read is handed into the target Compose state. */
class u5d9_2(
    private val scope: CoroutineScope,
    private val target: Any?,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        (target as MutableState<Any?>).value = value
    }
}
