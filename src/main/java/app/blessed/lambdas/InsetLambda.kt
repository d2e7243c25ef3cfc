package app.blessed.lambdas

/** The result of an IM login that failed: the SDK's code and description. */
data class InsetLambda(val code: Int, val desc: String) : BaseContinuation()
