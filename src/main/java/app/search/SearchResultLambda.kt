package app.search

/** A dialog's text action, by kind. Kind 0 (the note dialog's save while its edit is saved): takes no text. */
class SearchResultLambda(private val kind: Int) : (String) -> Unit {
    override fun invoke(text: String) {
    }
}
