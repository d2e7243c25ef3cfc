package callbacks

/** Dialog callbacks merged into one class; [kind] 27 is the empty one of a hidden dialog. */
class DialogCallbacks(@JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        27 -> Unit
        else -> throw IllegalStateException("DialogCallbacks kind $kind")
    }
}
