package app.functions

// kotlin.jvm.functions.Function2 under an invented name (used without type arguments).
typealias Callback2 = (Any?, Any?) -> Any?
