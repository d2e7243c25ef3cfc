package app.dispatch6

/**
 * A slider's semantics action on its [Job]; kind 0 sets the progress asked for and answers that it was set.
 */
class JobWatcher(private val job: Job, private val kind: Int) : (Float) -> Boolean {
    override fun invoke(target: Float): Boolean {
        when (kind) {
            0 -> {
                job.setProgress(target)
                return true
            }
            else -> throw IllegalArgumentException("No case for $kind")
        }
    }
}
