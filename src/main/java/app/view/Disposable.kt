package app.view

// kotlinx.coroutines.DisposableHandle under an invented name.
typealias Disposable = kotlinx.coroutines.DisposableHandle
