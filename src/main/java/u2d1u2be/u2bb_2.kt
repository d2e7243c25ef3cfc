package u2d1u2be

/** Compose layout's R8-renamed inline-class helper: throwIllegalArgumentException. */
object u2bb_2 {
    @JvmStatic
    fun ʻ(message: String): Nothing = throw IllegalArgumentException(message)
}
