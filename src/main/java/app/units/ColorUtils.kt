package app.units

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** Sp text units (Int.sp) under an invented name. */
object ColorUtils {
    @JvmStatic
    @JvmName("toSp")
    fun toSp(value: Int): TextUnit = value.sp
}
