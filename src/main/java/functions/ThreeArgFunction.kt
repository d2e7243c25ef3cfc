package functions

// kotlin.jvm.functions.Function3 under an invented name (used without type arguments).
typealias ThreeArgFunction = (Any?, Any?, Any?) -> Any?
