package app.dialog2

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref.FloatRef
import kotlinx.coroutines.CoroutineScope

/**
 * The end (kinds 0, 2) and cancel (kinds 1, 3) handlers of `DragOffsetHandler`'s two horizontal drags.
 * An end whose drag passed its limit ([offsetStart] for the left drag of kind 0, [offsetEnd] for the
 * right drag of kind 2) runs [onDragEnd]; every end or cancel then puts both offsets back at 0.
 */
class DragStep(
    private val offsetStart: FloatRef,
    private val onDragEnd: () -> Unit,
    private val offsetEnd: FloatRef,
    scope: CoroutineScope,
    private val leftOffset: MutableFloatState,
    scrollState: MutableState<Any?>,
    private val rightOffset: MutableFloatState,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> if (leftOffset.floatValue >= offsetStart.element) onDragEnd()
            2 -> if (-rightOffset.floatValue >= offsetEnd.element) onDragEnd()
        }
        leftOffset.floatValue = 0f
        rightOffset.floatValue = 0f
    }
}
