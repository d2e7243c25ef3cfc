package app.common

/** A shared callback; [kind] picks it. Kind 27: does nothing (a dialog's buttons once it is closed). */
class CommonLambda(private val kind: Int) : () -> Unit {
    override fun invoke() = when (kind) {
        27 -> Unit
        else -> throw IllegalArgumentException("CommonLambda kind $kind")
    }
}
