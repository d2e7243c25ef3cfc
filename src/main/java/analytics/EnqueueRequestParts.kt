package analytics

import app.coroutine2.RequestBuilder

// The schedule reminder request's success block under the name EnqueueAction fills it by (its
// error handler is RequestBuilder's own onResult).

var RequestBuilder.request: Function<*>?
    get() = onSuccess
    set(value) {
        onSuccess = value
    }
