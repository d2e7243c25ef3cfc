package collections

/** kotlin.collections' empty list under an invented name. */
object EmptyItems {
    @JvmField
    val EMPTY: List<Nothing> = emptyList()
}
