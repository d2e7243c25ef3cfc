package app.range

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** Colors from ARGB numbers and the rectangle shape, as compiled composables take them. */
object GraphicsHelpers {
    /** The packed value of the ARGB color [argb] (what Color's constructor takes). */
    @JvmStatic
    fun colorFromLong(argb: Long): ULong = Color(argb).value

    @JvmStatic
    fun colorFromInt(argb: Int): Color = Color(argb)

    @JvmField
    val rectangleShape: Shape = RectangleShape
}
