package dimension

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

/** DpSize.width, for a DpSize or its packed long (width in the high 32 bits, as compiled code passes it). */
object DpSizes {
    @JvmStatic fun width(packed: Long): Dp = Float.fromBits((packed ushr 32).toInt()).dp

    fun width(size: DpSize): Dp = size.width
}
