package ca

// R8-renamed kotlinx.coroutines.flow.Flow.
typealias u2cb_2 = kotlinx.coroutines.flow.Flow<Any?>
