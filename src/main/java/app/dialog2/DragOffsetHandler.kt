/*
 * Runs HorizontalDrag.detect with one of two mirrored callback sets, picked by which constructor
 * built the handler. Both sets share the same offset refs, coroutine scope and states: a
 * ValueChangeHandler applies each drag delta to leftOffset or rightOffset, and two DragStep
 * instances get the rest plus their own index.
 */
package app.dialog2

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.jvm.internal.Ref.FloatRef
import u2cfu1d35.u2bbu1d54_2
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableFloatState

/**
 * The class itself reads only mode; every other value is just handed on to the callbacks built in
 * invoke.
 */
class DragOffsetHandler private constructor(
    // 0 or 1, picked by the constructor used; selects one of the two drag variants
    private val mode: Int,
    private val offsetStart: FloatRef,
    private val onDragEnd: () -> Unit,
    private val offsetEnd: FloatRef,
    private val velocityTracker: CoroutineScope,
    private val leftOffset: MutableFloatState,
    private val scrollState: MutableState<Any?>,
    private val rightOffset: MutableFloatState
) : PointerInputEventHandler {

    /**
     * Mode 0 takes scrollState before rightOffset, so the argument order picks this overload.
     */
    constructor(
        offsetStart: FloatRef,
        onDragEnd: () -> Unit,
        offsetEnd: FloatRef,
        velocityTracker: CoroutineScope,
        leftOffset: MutableFloatState,
        scrollState: MutableState<Any?>,
        rightOffset: MutableFloatState
    ) : this(0, offsetStart, onDragEnd, offsetEnd, velocityTracker, leftOffset, scrollState, rightOffset)

    /**
     * Mode 1 takes the same values, but rightOffset comes before scrollState.
     */
    constructor(
        offsetStart: FloatRef,
        onDragEnd: () -> Unit,
        offsetEnd: FloatRef,
        velocityTracker: CoroutineScope,
        leftOffset: MutableFloatState,
        rightOffset: MutableFloatState,
        scrollState: MutableState<Any?>
    ) : this(1, offsetStart, onDragEnd, offsetEnd, velocityTracker, leftOffset, scrollState, rightOffset)

    /**
     * Each pointer-input run builds fresh callbacks from the stored fields; DragStep indices are 0
     * and 1 for mode 0, otherwise 2 and 3.
     */
    override suspend fun PointerInputScope.invoke() {
        when (mode) {
            0 -> {
                Orientation.Horizontal
                // ValueChangeHandler mode 0 adds each delta to leftOffset and zeroes rightOffset;
                // the trailing argument to p9.u640_2 is 1.
                HorizontalDrag.detect(
                    this,
                    p9.u640_2(
                        u2bbu1d54_2(12),
                        ValueChangeHandler(leftOffset, rightOffset, 0),
                        DragStep(offsetStart, onDragEnd, offsetEnd, velocityTracker, leftOffset, scrollState, rightOffset, 0),
                        DragStep(offsetStart, onDragEnd, offsetEnd, velocityTracker, leftOffset, scrollState, rightOffset, 1),
                        null,
                        1
                    )
                )
            }
            else -> {
                Orientation.Horizontal
                // ValueChangeHandler mode 1 zeroes leftOffset and keeps rightOffset at or below
                // zero; the trailing argument here is 2.
                HorizontalDrag.detect(
                    this,
                    p9.u640_2(
                        u2bbu1d54_2(12),
                        ValueChangeHandler(leftOffset, rightOffset, 1),
                        DragStep(offsetStart, onDragEnd, offsetEnd, velocityTracker, leftOffset, scrollState, rightOffset, 2),
                        DragStep(offsetStart, onDragEnd, offsetEnd, velocityTracker, leftOffset, scrollState, rightOffset, 3),
                        null,
                        2
                    )
                )
            }
        }
    }
}
