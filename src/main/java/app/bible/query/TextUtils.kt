package app.bible.query

/** kotlin.text helpers under an invented name. */
object TextUtils {
    /** [text] with every [oldValue] replaced by [newValue]. */
    fun replace(text: String, oldValue: String, newValue: String): String = text.replace(oldValue, newValue)
}
