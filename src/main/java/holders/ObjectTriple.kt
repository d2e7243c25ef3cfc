package holders

// kotlin.Triple under an invented name (used without type arguments).
typealias ObjectTriple = Triple<Any?, Any?, Any?>
