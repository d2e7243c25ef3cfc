package app.actions

/** A merged no-argument action; kind 14 does nothing (the version dialog's confirm once it has been answered). */
class ActionLambda(private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            14 -> Unit
            else -> throw IllegalStateException("ActionLambda kind $kind")
        }
    }
}
