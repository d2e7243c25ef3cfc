package s8

// R8-renamed kotlin.Unit: its INSTANCE, read as u2bbu2bb_2.ʻ.
object u2bbu2bb_2 {
    @JvmField val ʻ: Unit = Unit
}
