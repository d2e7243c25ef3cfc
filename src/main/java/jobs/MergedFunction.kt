package jobs

/** A merged no-argument callback; kind 27 does nothing (a dialog's dismissal once it has been answered). */
class MergedFunction(private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            27 -> Unit
            else -> throw IllegalStateException("MergedFunction kind $kind")
        }
    }
}
