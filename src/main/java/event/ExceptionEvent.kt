package event

/** The log line of a failure in the IM repository; [source] tells where it happened. */
class ExceptionEvent(private val exception: Throwable, private val source: Int) : () -> String {
    override fun invoke(): String = "error($source): $exception"
}
