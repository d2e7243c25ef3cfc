package http

/** An HTTP response that was not successful. */
class HttpException(@JvmField val response: HttpResponse<*>) : RuntimeException("HTTP " + response.raw.code)
