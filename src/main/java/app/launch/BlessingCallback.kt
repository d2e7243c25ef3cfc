package app.launch

/** A callback resumed with each value a collector receives (ActionCollector kind 18). */
fun interface BlessingCallback {
    fun resume(value: Any?)
}
