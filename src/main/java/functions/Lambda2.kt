package functions

// kotlin.jvm.functions.Function2 under an invented name (used without type arguments).
typealias Lambda2 = (Any?, Any?) -> Any?
