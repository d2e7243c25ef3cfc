package concurrency

// kotlinx.coroutines.CoroutineScope under an invented name.
typealias ScopeHost = kotlinx.coroutines.CoroutineScope
