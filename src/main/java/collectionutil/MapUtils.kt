package collectionutil

/** kotlin.collections.MapsKt.toMutableMap under an invented name. */
object MapUtils {
    @JvmStatic
    fun <K, V> toMutableMap(map: Map<out K, V>): MutableMap<K, V> = map.toMutableMap()
}
