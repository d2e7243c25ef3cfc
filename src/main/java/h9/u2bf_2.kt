package h9

// R8-renamed kotlin.jvm.functions.Function2.
typealias u2bf_2 = (Any?, Any?) -> Any?
