package checks

/** Kotlin's check failure as the compiled code calls it. */
object PreconditionErrors {
    @JvmStatic
    fun throwIllegalState(message: String): Nothing = throw IllegalStateException(message)
}
