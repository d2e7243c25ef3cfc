package app.dialog2

import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.math.min
import u5d9u2cb.u2bcu2c9_2
import u5d9u2cb.ˉ
import u5d9u2cb.ˊ

class ValueChangeHandler(
    private val primary: u2bcu2c9_2,
    private val secondary: u2bcu2c9_2,
    private val mode: Int) : (PointerInputChange, Float) -> Unit {
    override fun invoke(change: PointerInputChange, dragAmount: Float) {
        when (mode) {
            0 -> {
                // Consuming first marks this change as handled for later handlers. Primary
                // accumulates the drag and secondary resets.
                change.consume()
                primary.ˊ(primary.ˉ() + dragAmount)
                secondary.ˊ(0f)
            }
            else -> {
                // Example: secondary -10 with drag +25 gives min(15, 0) = 0, while drag -5 gives
                // -15.
                change.consume()
                primary.ˊ(0f)
                // the secondary offset never goes above zero
                secondary.ˊ(min(secondary.ˉ() + dragAmount, 0f))
            }
        }
    }
}
