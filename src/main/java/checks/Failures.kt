package checks

/** Kotlin's checkNotNull failure as compiled code calls it. */
object Failures {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}
