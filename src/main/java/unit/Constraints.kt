package unit

typealias Constraints = androidx.compose.ui.unit.Constraints

/** copy(minWidth, maxWidth, minHeight, maxHeight) of the packed [value]; set bits of [mask] keep the field. */
fun androidx.compose.ui.unit.Constraints.Companion.copy(
    minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int, value: Long,
): Constraints {
    val c = Constraints(value)
    return c.copy(
        if (mask and 1 != 0) c.minWidth else minWidth,
        if (mask and 2 != 0) c.maxWidth else maxWidth,
        if (mask and 4 != 0) c.minHeight else minHeight,
        if (mask and 8 != 0) c.maxHeight else maxHeight,
    )
}
