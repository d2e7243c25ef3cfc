package u5d9u2bc

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect

/** R8-merged holder of Compose foundation selection helpers. */
object u2bbu2be_2 {
    /** Rect.containsInclusive(offset): the packed offset lies inside [rect] or on its edge. */
    @JvmStatic
    fun ᵎ(offset: Long, rect: Rect): Boolean {
        val point = Offset(offset)
        return point.x in rect.left..rect.right && point.y in rect.top..rect.bottom
    }
}
