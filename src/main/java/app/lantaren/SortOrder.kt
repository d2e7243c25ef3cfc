package app.lantaren

/**
 * Order in which a list is sorted; [value] is what the sort preferences keep.
 */
enum class SortOrder(@JvmField val value: Int) {
    AscendingOrder(0),
    DescendingOrder(1),
}
