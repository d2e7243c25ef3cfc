package app.blessed.lambdas

/** The result of an IM login or logout that succeeded. */
object PageRouter : BaseContinuation()
