package http

/** An HTTP call of the API client. */
interface HttpCall<T> {
    fun cancel()
}
