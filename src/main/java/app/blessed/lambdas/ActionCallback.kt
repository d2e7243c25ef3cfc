package app.blessed.lambdas

// kotlin.jvm.functions.Function0 under an invented name (used without type arguments).
typealias ActionCallback = () -> Any?
