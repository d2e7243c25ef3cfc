package flows

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/** Keeps the latest visible item a list reports in [target] (MultiStepSuspendLambda case 26). */
class VisibleItemCollector(
    scope: CoroutineScope,
    private val target: MutableState<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        target.value = value
    }
}
