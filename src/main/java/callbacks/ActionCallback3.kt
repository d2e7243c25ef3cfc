package callbacks

// kotlin.jvm.functions.Function3 under an invented name (used without type arguments).
typealias ActionCallback3 = (Any?, Any?, Any?) -> Any?
