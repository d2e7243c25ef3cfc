/*
 * Pairs an item with start and end positions and a tag that defaults to empty, rejecting start
 * greater than end.
 */
package app.range

import checks.Requirements

data class Range(
    val item: Any?,
    val start: Int,
    val end: Int,
    val tag: String,
) {
    init {
        if (start > end) {
            Requirements.fail("Reversed range is not supported")
        }
    }

    constructor(item: Any?, start: Int, end: Int) : this(
        item, start, end, ""
    )
}
