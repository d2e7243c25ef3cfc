package callbacks

/** Listener of a picker wheel: told the index of the item the wheel settled on. */
interface StateCallback {
    fun onStateChanged(newState: Int)
}
