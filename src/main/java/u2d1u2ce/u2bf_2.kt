package u2d1u2ce

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** R8-renamed RoundedCornerShape functions. */
object u2bf_2 {
    /** RoundedCornerShape(size.dp), Int or Float dp. */
    @JvmStatic
    fun ʻ(size: Number): RoundedCornerShape = RoundedCornerShape(size.toFloat().dp)
}
