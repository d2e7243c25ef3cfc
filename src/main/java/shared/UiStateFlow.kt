package shared

// kotlinx.coroutines.flow.MutableStateFlow under an invented name.
typealias UiStateFlow = kotlinx.coroutines.flow.MutableStateFlow<Any?>
