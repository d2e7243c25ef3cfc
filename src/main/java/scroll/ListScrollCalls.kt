package scroll

/** How far a list reaches: [index] is its item count (NavigationThunk kind 21, the prayer detail list's near-end check). */
class ListExtent(val index: Int)

/** Where a list is scrolled to: [position] is its last visible item's index. */
class ListPosition(private val index: Int) {
    fun position(): Int = index
}

fun ListScrollState.layoutInfo(): ListExtent = ListExtent(layoutInfo.totalItemsCount)

val ListScrollState.scrollState: ListPosition
    get() = ListPosition(layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0)

/** Whether the list can still scroll on toward its end. */
fun ListScrollState.isSubmittable(): Boolean = canScrollForward
