package task

/** A cancellable task: kotlinx.coroutines' Job under the name the compiled cases use. */
typealias CancellableTask = kotlinx.coroutines.Job
