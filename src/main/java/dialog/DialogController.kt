package dialog

/** A dialog's reload (SwitchingSuspendLambda case 12 asks for it after 300 ms): [onRefresh] loads its content again. */
class DialogController(private val onRefresh: () -> Unit) {
    fun refresh() = onRefresh()
}
