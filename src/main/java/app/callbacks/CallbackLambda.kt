package app.callbacks

/** A merged one-argument callback; kind 27 does nothing (the version dialog's pick once it has been answered). */
class CallbackLambda(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            27 -> Unit
            else -> throw IllegalStateException("CallbackLambda kind $kind")
        }
    }
}
