package app.callbacks

// kotlin.jvm.functions.Function3 under an invented name (used without type arguments).
typealias TriCallback = (Any?, Any?, Any?) -> Any?
