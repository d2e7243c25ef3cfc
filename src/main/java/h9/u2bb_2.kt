package h9

// R8-renamed kotlin.jvm.functions.Function0.
typealias u2bb_2 = () -> Any?
