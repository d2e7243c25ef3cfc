package lambdas

/** A composable slot called the compiled way (composition.ComposableContent): (composer, changed). */
typealias ComposableContent = composition.ComposableContent
