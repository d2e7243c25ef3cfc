package app.logging

/** The log line of a failure in the messages module; [source] tells where it happened. */
class ErrorMessage(private val exception: Throwable, private val source: Int) : () -> String {
    override fun invoke(): String = "error($source): $exception"
}
