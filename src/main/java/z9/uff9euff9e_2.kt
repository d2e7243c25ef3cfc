package z9

// R8-renamed kotlinx.coroutines.CoroutineDispatcher.
typealias uff9euff9e_2 = kotlinx.coroutines.CoroutineDispatcher
