package h9

// kotlin.jvm.functions.Function0, as the view states use it (no type arguments).
typealias ActionCallback = () -> Any?
