package z9

// R8-renamed kotlinx.coroutines.Deferred (used without type arguments).
typealias u2c9u2c9_2 = kotlinx.coroutines.Deferred<Any?>
