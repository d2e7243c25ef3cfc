package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The values of [upstream] that pass its filter, by [kind]: 0 drops nulls. */
class FilteredFlow(private val upstream: Flow<Any?>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { value ->
            val pass = when (kind) {
                0 -> value != null
                else -> throw IllegalArgumentException("FilteredFlow kind $kind")
            }
            if (pass) collector.emit(value)
        }
    }
}
