package context

/** A coroutine context element under an invented name. */
typealias ContextElement = kotlin.coroutines.CoroutineContext.Element
