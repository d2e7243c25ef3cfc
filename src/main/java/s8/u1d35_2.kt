package s8

// R8-renamed kotlin.Triple (used without type arguments).
typealias u1d35_2 = Triple<Any?, Any?, Any?>
