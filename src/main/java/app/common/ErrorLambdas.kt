package app.common

/** Builds the log line of a failure [error]; [kind] names the call site (24: the achievement page's item selection). */
class ErrorLambdas(val error: Throwable, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = "error $kind: $error"
}
