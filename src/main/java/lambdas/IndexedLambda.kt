package lambdas

/**
 * The compiled dialogs' shared empty action (kind 27): a tap on the backdrop or the sheet is
 * taken and does nothing, and so does a back press while the dialog shows.
 */
class IndexedLambda(val kind: Int) : () -> Unit {
    override fun invoke() {}
}
