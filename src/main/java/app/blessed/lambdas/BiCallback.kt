package app.blessed.lambdas

// kotlin.jvm.functions.Function2 under an invented name (used without type arguments).
typealias BiCallback = (Any?, Any?) -> Any?
