package lang

// kotlin.Pair under an invented name (used without type arguments).
typealias ValuePair = Pair<Any?, Any?>
