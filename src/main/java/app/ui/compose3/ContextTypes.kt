package app.ui.compose3

/** A coroutine context and one of its elements, under the names the context fold uses. */
typealias Context = kotlin.coroutines.CoroutineContext
typealias ContextElement = kotlin.coroutines.CoroutineContext.Element
