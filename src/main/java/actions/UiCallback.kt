package actions

/** A click handler of the compiled paywall (kotlin.jvm.functions.Function0). */
typealias UiCallback = () -> Unit
