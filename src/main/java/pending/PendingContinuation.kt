package pending

/** A request's waiting caller (kotlinx-coroutines' CancellableContinuation) under the name these callers import. */
typealias PendingContinuation<T> = kotlinx.coroutines.CancellableContinuation<T>
