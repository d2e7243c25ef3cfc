package app.bible.query

/** R8-renamed kotlin.text.StringsKt: ʼﹶ = isBlank. */
object u674_2 {
    @JvmStatic
    fun ʼﹶ(text: CharSequence): Boolean = text.isBlank()
}
