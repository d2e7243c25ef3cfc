/*
 * Applies each drag delta to one of two float offsets and zeroes the other, with mode choosing
 * which one moves.
 */
package app.dialog2

import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.math.min
import androidx.compose.runtime.MutableFloatState

class ValueChangeHandler(
    private val primary: MutableFloatState,
    private val secondary: MutableFloatState,
    private val mode: Int) : (PointerInputChange, Float) -> Unit {
    override fun invoke(change: PointerInputChange, dragAmount: Float) {
        when (mode) {
            0 -> {
                // The change is consumed before either offset is written.
                change.consume()
                primary.floatValue = primary.floatValue + dragAmount
                secondary.floatValue = 0f
            }
            else -> {
                // With secondary at -10, a drag of +15 gives min(5, 0) = 0, while -15 gives -25.
                change.consume()
                primary.floatValue = 0f
                // the secondary offset never goes above zero
                secondary.floatValue = min(secondary.floatValue + dragAmount, 0f)
            }
        }
    }
}
