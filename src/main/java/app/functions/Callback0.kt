package app.functions

// kotlin.jvm.functions.Function0 under an invented name (used without type arguments).
typealias Callback0 = () -> Any?
