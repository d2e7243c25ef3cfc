package androidx.lifecycle.compose

import composeruntime.MutableValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import requeststate.ReportState

/**
 * The report sheet's dismiss (case 12): closes the sheet through the state, and in the sheet's scope clears the
 * picked reason so that the sheet opens on the reason list next time.
 */
class LifecycleLambdaGroup(
    private val viewState: ReportState,
    private val scope: CoroutineScope,
    private val selectedReason: MutableValue,
    private val case: Int,
) : () -> Unit {
    override fun invoke() {
        viewState.onDismiss()
        scope.launch { selectedReason.value = null }
    }
}
