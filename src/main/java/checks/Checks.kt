package checks

/** The argument checks' failure, as compiled code calls it. */
object Checks {
    @JvmStatic
    fun illegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
}
