package functions

// kotlin.jvm.functions.Function2 under an invented name (used without type arguments).
typealias Fn2 = (Any?, Any?) -> Any?
