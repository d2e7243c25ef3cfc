package reporting

/** The log line of a failure in the chat message list; [source] tells where it happened. */
class ObjectPool(private val exception: Throwable, private val source: Int) : () -> String {
    override fun invoke(): String = "error($source): $exception"
}
