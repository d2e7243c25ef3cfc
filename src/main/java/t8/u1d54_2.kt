package t8

/** R8-renamed kotlin.collections EmptyList: u1d54_2.ᐧ is emptyList(). */
object u1d54_2 {
    @JvmField val ᐧ: List<Nothing> = emptyList()
}
