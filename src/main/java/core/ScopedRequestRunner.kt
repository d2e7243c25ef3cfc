package core

/** A request runner on a coroutine scope (ApiService2), under the name the compiled callers import. */
typealias ScopedRequestRunner = app.api.ApiService2
