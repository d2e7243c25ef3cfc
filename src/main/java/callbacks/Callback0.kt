package callbacks

// kotlin.jvm.functions.Function0 under an invented name.
typealias Callback0 = () -> Unit
