package grid

/** A lazy grid item's span of [lines] cells. */
fun GridItemSpan(lines: Int) = androidx.compose.foundation.lazy.grid.GridItemSpan(lines)
