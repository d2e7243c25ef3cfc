package app.lambdas

/** The content type of a list item: none (the list's rows are of one kind). [kind] is its case in the compiled code. */
class ContentTypeLambda(val kind: Int) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
