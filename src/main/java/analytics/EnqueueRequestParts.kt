package analytics

import app.coroutine2.CodedException
import app.coroutine2.RequestBuilder

// The schedule reminder request's callbacks under the names EnqueueAction fills them by: the
// success block and the error handler.

var RequestBuilder.request: Function<*>?
    get() = onSuccess
    set(value) {
        onSuccess = value
    }

var RequestBuilder.onResult: ((CodedException) -> Unit)?
    get() = onError
    set(value) {
        onError = value
    }
