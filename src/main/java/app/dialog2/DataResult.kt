/*
 * Holds one page of loaded items and whether more remain to fetch.
 */
package app.dialog2

data class DataResult(
    val list: List<Any?>,
    val hasMore: Boolean,
)
