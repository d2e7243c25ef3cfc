package t8

/** R8-renamed kotlin.collections.SetsKt: ʼﹶ = setOf(vararg). */
object u5d9_2 {
    @JvmStatic
    fun <T> ʼﹶ(vararg elements: T): Set<T> = setOf(*elements)
}
