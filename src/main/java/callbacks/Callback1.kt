package callbacks

// kotlin.jvm.functions.Function1 under an invented name (a one-argument action).
typealias Callback1 = (Any?) -> Unit
