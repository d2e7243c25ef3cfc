package functions

// kotlin.jvm.functions.Function0 under an invented name (used without type arguments).
typealias ValueSupplier = () -> Any?
