package z9

// R8-renamed kotlinx.coroutines.CoroutineScope.
typealias u2bdu2bd_2 = kotlinx.coroutines.CoroutineScope
