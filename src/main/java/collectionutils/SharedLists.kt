package collectionutils

/** Shared list values of the compiled code. */
object SharedLists {
    /** The empty list (Kotlin's emptyList()). */
    @JvmField
    val EMPTY: List<Any?> = emptyList()
}
