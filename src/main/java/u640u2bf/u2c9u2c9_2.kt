package u640u2bf

import androidx.compose.ui.graphics.Color

/** R8-renamed Compose graphics functions. */
class u2c9u2c9_2 private constructor() {
    companion object {
        /** Color(argb), packed. */
        @JvmStatic
        fun ʾ(argb: Long): Long = Color(argb).value.toLong()
    }
}
