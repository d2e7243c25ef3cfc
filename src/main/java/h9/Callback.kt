package h9

// kotlin.jvm.functions.Function1, as the view states use it (no type arguments).
typealias Callback = (Any?) -> Any?
