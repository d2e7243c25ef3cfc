package common

/** A merged no-argument lambda; [kind] 27 is the note dialog's resting action, which does nothing. */
class IndexedAction(val kind: Int) : () -> Unit {
    override fun invoke() {
    }
}
