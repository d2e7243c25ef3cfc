package app.view

// kotlinx.coroutines.DisposableHandle under an invented name.
typealias DisposableHandle = kotlinx.coroutines.DisposableHandle
