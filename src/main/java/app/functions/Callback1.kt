package app.functions

// kotlin.jvm.functions.Function1 under an invented name (used without type arguments).
typealias Callback1 = (Any?) -> Any?
