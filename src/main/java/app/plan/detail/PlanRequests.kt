package app.plan.detail

import app.coroutine2.CodedException
import app.coroutine2.RequestBuilder

// The plan pages' request callbacks under the names their configure blocks use: the data handler
// (the loaded response, or null) and the error handler.

var RequestBuilder.onFailure: Function<*>?
  get() = onSuccess
  set(value) {
    onSuccess = value
  }

var RequestBuilder.onRetry: ((CodedException) -> Unit)?
  get() = onError
  set(value) {
    onError = value
  }
