package app.callback

/** The default RequestBuilder.shouldToast: failed requests are toasted. */
class ShouldToastCallback(val id: Int) : () -> Boolean {
    override fun invoke(): Boolean = true
}
