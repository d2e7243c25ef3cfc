package mapping

/** A predicate that the merged one-argument references (BibleActionAdapter 6) call. */
interface Matcher {
    fun test(value: Any?): Boolean
}
