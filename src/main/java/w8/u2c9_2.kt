package w8

// R8-renamed kotlin.coroutines.CoroutineContext.Element.
typealias u2c9_2 = kotlin.coroutines.CoroutineContext.Element
