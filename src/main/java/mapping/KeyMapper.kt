package mapping

/** A key-to-value mapping that the merged one-argument references (BibleActionAdapter 4, 5, 9, 10) call. */
interface KeyMapper {
    val lookupTable: Map<Any?, Any?>

    fun map(value: Any?): Any?
}
