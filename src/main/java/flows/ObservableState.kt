package flows

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

/** A state flow of Room's invalidation: its value, compare-and-set, and its collectors. */
class ObservableState(initial: Any?) {
    private val flow = MutableStateFlow(initial)

    val value: Any? get() = flow.value

    fun compareAndSwap(expect: Any?, update: Any?): Boolean = flow.compareAndSet(expect, update)

    suspend fun collect(collector: FlowCollector<Any?>): Nothing = flow.collect(collector)
}
