package collections

/** Kotlin's collection-size helper, as compiled list building calls it. */
object CollectionUtils {
    /** The size of [iterable] when it is a collection, else [default]. */
    @JvmStatic
    fun collectionSizeOrDefault(iterable: Iterable<*>, default: Int): Int =
        if (iterable is Collection<*>) iterable.size else default
}
