package coroutines

// kotlinx.coroutines.CoroutineScope under an invented name.
typealias ScopeHandle = kotlinx.coroutines.CoroutineScope
