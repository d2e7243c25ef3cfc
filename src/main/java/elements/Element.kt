package elements

/** An element of a parsed list: [value] is what it holds. */
fun interface Element {
    fun value(): Any?
}
