package app.startup

// kotlinx.coroutines.flow.Flow under an invented name (no type parameter: Java files use it raw).
typealias Flow = kotlinx.coroutines.flow.Flow<Any?>
