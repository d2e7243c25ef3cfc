package checks

/** require(false) { message }, as compiled code throws it. */
object Require {
    @JvmStatic fun failArgument(message: String): Nothing = throw IllegalArgumentException(message)
}
