package functions

// kotlin.jvm.functions.Function2 under an invented name (used without type arguments).
typealias TwoArgFunction = (Any?, Any?) -> Any?
