package request

/** A request runner (its requests run on its coroutine scope), under the name the compiled callers import. */
typealias RequestRunner = app.coroutine2.AbstractCacheCoroutine
