package app.picker

/** The items of a picker wheel, shown as their text. */
class ListWheelAdapter(private val items: List<*>) {
    val itemsCount: Int get() = items.size

    fun getItem(index: Int): Any? = items.getOrNull(index)
}
