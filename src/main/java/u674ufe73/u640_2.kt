package u674ufe73

import androidx.compose.ui.unit.TextUnitType
import units.unpackTextUnit

/** TextUnit members called on the packed long (R8 name): equality, the unit types, toString. */
object u640_2 {
    @JvmField
    val ʼ: Array<TextUnitType> = arrayOf(TextUnitType.Unspecified, TextUnitType.Sp, TextUnitType.Em)

    @JvmStatic
    fun ʻ(a: Long, b: Long): Boolean = a == b

    @JvmStatic
    fun ʿ(packed: Long): String = unpackTextUnit(packed).toString()
}
