package app.blessed.callback

// kotlin.jvm.functions.Function0 returning Unit under an invented name (LantaRenAction is passed where () -> Unit is expected).
typealias ActionCallback = () -> Unit
