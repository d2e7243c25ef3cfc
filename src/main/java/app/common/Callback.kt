package app.common

// kotlin.jvm.functions.Function1 under an invented name.
typealias Callback<T> = (T) -> Any?
