package checks

/** require(false) { message } as compiled code calls it. */
object ArgumentChecks {
    @JvmStatic fun illegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
}
