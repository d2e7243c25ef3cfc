package chatroom.settings

import app.coroutine2.RequestBuilder

// The settings requests' callbacks under the names their configure blocks use: the success
// action and the callback that runs after the request, whatever its outcome.

var RequestBuilder.action: Function<*>?
    get() = onSuccess
    set(value) {
        onSuccess = value
    }

var RequestBuilder.onEnd: (() -> Unit)?
    get() = onFinally
    set(value) {
        onFinally = value
    }
