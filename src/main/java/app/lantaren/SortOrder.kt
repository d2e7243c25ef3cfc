package app.lantaren

/**
 * Order in which a list is sorted.
 */
enum class SortOrder {
    AscendingOrder,
    DescendingOrder,
}
