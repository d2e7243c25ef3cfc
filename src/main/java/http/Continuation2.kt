package http

/** Hears how an [HttpCall] ended: with a response, or with an error. */
interface Continuation2 {
    fun initialState(call: HttpCall<*>, response: HttpResponse<*>)

    fun onError(call: HttpCall<*>, error: Throwable)
}
