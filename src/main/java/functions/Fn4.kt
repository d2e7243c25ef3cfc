package functions

// kotlin.jvm.functions.Function4 under an invented name (used without type arguments).
typealias Fn4 = (Any?, Any?, Any?, Any?) -> Any?
