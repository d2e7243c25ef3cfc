package app.coroutines

// kotlinx.coroutines CancellableContinuationImpl under an invented name, seen through its public interface.
typealias CancellableContImpl = kotlinx.coroutines.CancellableContinuation<Any?>
