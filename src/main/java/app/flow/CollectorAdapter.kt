package app.flow

import kotlinx.coroutines.flow.FlowCollector

/** A flow collector that hands each value to [action] (kind 8). */
class CollectorAdapter(private val action: (Any?) -> Unit, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = action(value)
}
