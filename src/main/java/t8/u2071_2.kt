package t8

/** R8-renamed kotlin.collections EmptySet: u2071_2.ᐧ is emptySet(). */
object u2071_2 {
    @JvmField val ᐧ: Set<Nothing> = emptySet()
}
