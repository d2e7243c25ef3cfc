/*
 * Carries an SDK failure code and description as a BaseContinuation result.
 */
package app.blessed.lambdas

data class FailedResult(val code: Int, val desc: String) : BaseContinuation() {
    override fun toString(): String = "Failed(code=$code, desc=$desc)"
}
