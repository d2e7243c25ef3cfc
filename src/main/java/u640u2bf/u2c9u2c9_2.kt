/*
 * Static Compose graphics helpers for Java callers: a packed colour from an ARGB long, and the
 * rectangle shape.
 */
package u640u2bf

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** R8-renamed Compose graphics functions. */
class u2c9u2c9_2 private constructor() {
    companion object {
        /** Color(argb), packed. */
        @JvmStatic
        fun ʾ(argb: Long): Long = Color(argb).value.toLong()

        /** RectangleShape */
        @JvmField
        val ʻ: Shape = RectangleShape
    }
}
