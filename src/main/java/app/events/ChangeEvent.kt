package app.events

/** One change to a list's items (an insert, a removal or an update), applied by [app.changes.ChangeList]. */
fun interface ChangeEvent {
    fun applyTo(items: MutableList<Any?>)
}
