package events

/**
 * The log message of a failure in the live list's exposure tracking (LiveSessionViewModel): [code]
 * 21 is clearing the exposure state, 22 syncing the visible rooms' jobs, 23 cancelling the jobs.
 * The message is built only when the page's log writes it.
 */
class ErrorEvent(private val error: Throwable, private val code: Int) : () -> String {
    override fun invoke(): String {
        val step = when (code) {
            21 -> "clearAll"
            22 -> "syncJobs"
            else -> "cancelAllJobs"
        }
        return "$step failed: $error"
    }
}
