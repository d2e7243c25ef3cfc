package paint

/** The argument check the color functions throw. */
object ColorChecks {
    @JvmStatic fun fail(message: String): Nothing = throw IllegalArgumentException(message)
}
