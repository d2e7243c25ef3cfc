package h9

// R8-renamed kotlin.jvm.functions.Function3.
typealias u2c6_2 = (Any?, Any?, Any?) -> Any?
