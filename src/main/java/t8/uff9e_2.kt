package t8

/** R8-renamed kotlin.collections.MapsKt: ʻᵢ = toMap. */
object uff9e_2 {
    @JvmStatic
    fun <K, V> ʻᵢ(map: Map<out K, V>): Map<K, V> = map.toMap()
}
