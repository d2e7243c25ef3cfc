package u9

/** R8-renamed kotlinx.collections.immutable persistentListOf(): u2ca_2.ᴵ is the empty list. */
object u2ca_2 {
    @JvmField val ᴵ: List<Nothing> = emptyList()
}
