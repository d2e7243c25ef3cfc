package runtime

/** A node told when it leaves the composition: retired for reuse, or removed. */
interface NodeLifecycleCallback {
    fun onRetired()
    fun onRemoved()
}
