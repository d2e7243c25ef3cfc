package original

/** The original text is still loading: a placeholder shows. */
object OriginalLoading : OriginalTextStatus {
    val INSTANCE: OriginalLoading get() = this
}
