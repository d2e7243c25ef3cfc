package app.ui.callbacks

// kotlin.jvm.functions.Function1 under an invented name (used without type arguments).
typealias Callback = (Any?) -> Any?
