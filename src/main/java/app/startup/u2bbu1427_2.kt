package app.startup

// R8-renamed kotlinx.coroutines.flow.Flow (no type parameter: Java files use it raw).
typealias u2bbu1427_2 = kotlinx.coroutines.flow.Flow<Any?>
