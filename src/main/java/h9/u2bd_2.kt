package h9

// R8-renamed kotlin.jvm.functions.Function1.
typealias u2bd_2 = (Any?) -> Any?
