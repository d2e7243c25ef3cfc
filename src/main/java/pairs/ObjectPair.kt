package pairs

// kotlin.Pair under an invented name (used without type arguments).
typealias ObjectPair = Pair<Any?, Any?>
