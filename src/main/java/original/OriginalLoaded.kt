package original

/** The original text is there. */
object OriginalLoaded : OriginalTextStatus {
    val INSTANCE: OriginalLoaded get() = this
}
