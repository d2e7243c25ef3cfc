package app.startup

// R8-renamed kotlinx.coroutines.flow.Flow.
typealias u2bcu2c6_2 = kotlinx.coroutines.flow.Flow<Any?>
