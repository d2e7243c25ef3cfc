package units

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

// The compiled code passes value classes as their underlying values: TextUnit and Color as packed longs,
// TextOverflow as an int. These rebuild them (their constructors are internal).

/** TextUnit from its packed long: type in bits 32-39 (1 sp, 2 em), the float's bits below */
fun unpackTextUnit(packed: Long): TextUnit {
    val v = Float.fromBits((packed and 0xffffffffL).toInt())
    return when (packed and 0xff00000000L) {
        0x100000000L -> v.sp
        0x200000000L -> v.em
        else -> TextUnit.Unspecified
    }
}

/** Color from its packed long; 0 (an absent color in the compiled calls) is Color.Unspecified */
fun unpackColor(packed: Long): Color = if (packed == 0L) Color.Unspecified else Color(packed.toULong())

/** TextOverflow from its int (1 Clip, 2 Ellipsis, 3 Visible) */
fun textOverflowOf(value: Int): TextOverflow = when (value) {
    2 -> TextOverflow.Ellipsis
    3 -> TextOverflow.Visible
    else -> TextOverflow.Clip
}

/** A color argument in either form: a packed long (0 = unspecified) or a Color */
fun colorArg(value: Any?): Color = when (value) {
    is Color -> value
    is Long -> unpackColor(value)
    else -> Color.Unspecified
}

/** A text size argument in either form: a packed long (0 = unspecified) or a TextUnit */
fun textUnitArg(value: Any?): TextUnit = when (value) {
    is TextUnit -> value
    is Long -> unpackTextUnit(value)
    else -> TextUnit.Unspecified
}
