package app.base

// kotlin.Pair under an invented name (used without type arguments).
typealias ResultItem = Pair<Any?, Any?>
