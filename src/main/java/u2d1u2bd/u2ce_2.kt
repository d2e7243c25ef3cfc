package u2d1u2bd

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp

/** R8-renamed Arrangement object of Compose foundation: the arrangements the compiled layouts read. */
object u2ce_2 {
    /** Arrangement.Top */
    @JvmField
    val ʽ: Arrangement.Vertical = Arrangement.Top

    /** Arrangement.Center */
    @JvmField
    val ʾ: Arrangement.HorizontalOrVertical = Arrangement.Center

    /** spacedBy(space) */
    @JvmStatic
    fun ˈ(space: Number): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.toFloat().dp)

    /** spacedBy(space, horizontal alignment) */
    @JvmStatic
    fun ˉ(space: Number, alignment: Alignment.Horizontal): Arrangement.Horizontal =
        Arrangement.spacedBy(space.toFloat().dp, alignment)

    /** spacedBy(space, vertical alignment) */
    @JvmStatic
    fun ˊ(space: Number, alignment: Alignment.Vertical): Arrangement.Vertical =
        Arrangement.spacedBy(space.toFloat().dp, alignment)
}
