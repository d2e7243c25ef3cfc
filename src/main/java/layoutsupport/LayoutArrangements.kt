package layoutsupport

import androidx.compose.foundation.layout.Arrangement

/** A column's default arrangement (Arrangement.Top). */
object LayoutArrangements {
    val columnArrangement: Arrangement.Vertical = Arrangement.Top
}
