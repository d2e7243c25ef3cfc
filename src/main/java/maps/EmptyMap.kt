package maps

import androidx.compose.ui.layout.AlignmentLine

/** kotlin.collections.EmptyMap under an invented name; the tree passes it as the alignment-line map of MeasureScope.layout. */
object EmptyMap {
    @JvmField val instance: Map<AlignmentLine, Int> = emptyMap()
}
