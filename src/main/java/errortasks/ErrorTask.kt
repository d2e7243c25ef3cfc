package errortasks

/** The log line of a failed messages request: [source] tells where, [subject] what it was for. */
class ErrorTask(private val source: Int, private val subject: Any?, private val exception: Throwable) : () -> String {
    override fun invoke(): String = "error($source) $subject: $exception"
}
