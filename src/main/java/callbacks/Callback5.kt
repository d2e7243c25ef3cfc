package callbacks

// kotlin.jvm.functions.Function5 under an invented name.
typealias Callback5<P1, P2, P3, P4, P5, R> = (P1, P2, P3, P4, P5) -> R
