package app.scope

/** The coroutine that waits for a request's outcome (ItemSelectionHandler's requests resume it). */
typealias RequestScope = kotlinx.coroutines.CancellableContinuation<*>
