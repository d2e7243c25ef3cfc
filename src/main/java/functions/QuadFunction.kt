package functions

// kotlin.jvm.functions.Function4 under an invented name (used without type arguments).
typealias QuadFunction = (Any?, Any?, Any?, Any?) -> Any?
