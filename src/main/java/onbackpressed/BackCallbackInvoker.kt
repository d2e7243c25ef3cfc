/*
 * Forwards a back event to one of owner's callbacks. Kind 0 makes the last enabled callback the
 * active one, cancelling any earlier active callback first, and reports the start. Any other kind
 * sends progress to the active callback, or else to the last enabled one.
 */
package onbackpressed

class BackCallbackInvoker(
    val owner: BackDispatcher,
    val kind: Int
) : (BackEventCompat) -> Unit {
    // kind 0 starts a back gesture, any other kind reports its progress
    override fun invoke(event: BackEventCompat) {
        when (kind) {
            0 -> {
                val last = owner.callbacks.lastOrNull { it.isEnabled }
                if (owner.activeCallback != null) owner.cancelActive()
                owner.activeCallback = last
                last?.handleOnBackStarted(event)
            }
            else -> (owner.activeCallback
                ?: owner.callbacks.lastOrNull { it.isEnabled })
                ?.handleOnBackProgressed(event)
        }
    }
}
