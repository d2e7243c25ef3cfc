package widget

/** A merged one-argument lambda; [kind] 10 is the note dialog's resting save, which does nothing. */
class IndexedCallback(val kind: Int) : (String) -> Unit {
    override fun invoke(value: String) {
    }
}
