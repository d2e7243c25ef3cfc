package app.lambdas

/** A dialog's action, by kind. Kind 27 (the note dialog while its edit is saved): does nothing. */
class SearchStateLambda(private val kind: Int) : () -> Unit {
    override fun invoke() {
    }
}
