package constraints

import androidx.constraintlayout.compose.Dimension

/** A constrained text's widths: wrapped up to its constraints, or its own width. */
object RoomSessionController {
    @JvmField
    val PREFER_WRAP: Dimension = Dimension.preferredWrapContent

    @JvmField
    val NO_WRAP: Dimension = Dimension.wrapContent
}
