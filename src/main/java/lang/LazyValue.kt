package lang

// kotlin.Lazy under an invented name (used without type arguments).
typealias LazyValue = Lazy<Any?>
