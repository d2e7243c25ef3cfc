package app.blessed.lambdas

// kotlin.jvm.functions.Function1 under an invented name (used without type arguments).
typealias ContentLambda = (Any?) -> Any?
