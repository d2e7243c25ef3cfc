package mapping

/** A page's items as its list holds them (SuspendTask cases 9 and 10): the backend's items pass as they are. */
object ItemMapper {
    @JvmStatic
    fun map(item: Any?): Any? = item
}
