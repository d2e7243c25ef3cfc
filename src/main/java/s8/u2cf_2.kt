package s8

// R8-renamed kotlin.Pair (used without type arguments).
typealias u2cf_2 = Pair<Any?, Any?>
