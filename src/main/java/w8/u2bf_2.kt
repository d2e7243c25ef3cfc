package w8

import kotlin.coroutines.Continuation

// R8-renamed kotlin.coroutines.Continuation (used without type arguments).
typealias u2bf_2 = Continuation<Any?>
