package functions

// kotlin.jvm.functions.Function1 under an invented name (used without type arguments): a callback given a value.
typealias ValueCallback = (Any?) -> Any?
