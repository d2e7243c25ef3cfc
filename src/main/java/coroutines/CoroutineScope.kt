package coroutines

// kotlinx.coroutines.CoroutineScope under an invented name.
typealias CoroutineScope = kotlinx.coroutines.CoroutineScope
