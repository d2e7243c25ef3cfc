package app.text

/** String concatenation helper the room messages use (R8-merged holder). */
object ComposeKeys {
    @JvmStatic
    fun concatPrefix(prefix: String, text: String?): String = prefix + text
}
