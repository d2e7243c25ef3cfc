package layoutchecks

/** Compose's argument checks as compiled layout code calls them. */
object Preconditions {
    fun throwIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
}
