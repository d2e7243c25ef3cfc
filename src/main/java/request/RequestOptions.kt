package request

/** A request's callbacks, under the name the compiled callers import. */
typealias RequestOptions = app.coroutine2.RequestBuilder
