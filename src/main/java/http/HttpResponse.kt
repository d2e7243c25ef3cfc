package http

/** The response of an [HttpCall]: the raw HTTP response and the converted [body]. */
class HttpResponse<T>(@JvmField val raw: Raw, @JvmField val body: T?) {
    class Raw(@JvmField val code: Int, @JvmField val successful: Boolean)
}
